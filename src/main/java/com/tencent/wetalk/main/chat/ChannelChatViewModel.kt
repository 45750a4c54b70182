package com.tencent.wetalk.main.chat

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.content.Context
import android.net.Uri
import com.tencent.wetalk.imageloader.ImageLoader
import kotlinx.coroutines.withContext
import com.tencent.wetalk.app.userId
import com.tencent.wetalk.channel.UserAllowedSpeakingLiveData
import com.tencent.wetalk.core.CoreContext
import com.tencent.wetalk.httpservice.model.ChannelInfo
import com.tencent.wetalk.main.GuildPermission
import com.tencent.wetalk.main.hasPermission
import com.tencent.wetalk.repository.ChannelRepository
import com.tencent.wetalk.repository.GuildMemberRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import com.tencent.wetalk.main.chat.session.ChannelChatSession
import unnamed.ChannelMsgConsumeEvent
import unnamed.ChannelSessionManager
import com.tencent.wetalk.main.chat.session.ChatSession
import com.tencent.latte.im.message.LMMessage
import unnamed.Resource
import unnamed.asMutableLiveData

class ChannelChatViewModel(
    chatSession: ChannelChatSession,
    unreadInfo: UnreadMessageInfo,
    muteList: List<Long>
) : ChatViewModel(chatSession, unreadInfo, muteList) {

    private val errorCode = MutableLiveData<Resource<Int>>()

    private val chatSession = chatSession

    private val channelData: UserAllowedSpeakingLiveData = UserAllowedSpeakingLiveData(
        userId,
        chatSession.channelInfo.channelId,
        chatSession.channelInfo.guildId
    )

    private val loading: LiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * Returns true for a message with a positive sequence when the current user either holds the
     * manage-channels permission in the guild or has a level-1 profile.
     */
    fun obtainStatusLiveData(messageRecord: LMMessage): Boolean {
        if (messageRecord.sequence > 0) {
            val member = GuildMemberRepository.liveDataFor(
                GuildMemberRepository.makeKey(chatSession.channelInfo.guildId, userId!!)
            ).value

            return (member != null && hasPermission(member.permissions, GuildPermission.MANAGE_CHANNELS))
                    || CoreContext.getUserProfileManager().masterProfile?.level == 1
        }
        return false
    }

    private val channelInfo: LiveData<ChannelInfo> = ChannelRepository.liveDataFor(
        ChannelRepository.makeKey(
            chatSession.channelInfo.guildId,
            chatSession.channelInfo.channelId
        )
    )

    private val channelInfoObserver: Observer<ChannelInfo> = Observer { beginLoading() }

    private fun postChannelEvent() {
        EventBus.getDefault().post(
            ChannelMsgConsumeEvent(
                chatSession.channelInfo.guildId,
                chatSession.channelInfo.channelId,
                (chatSession.latestSequence)
            )
        )
    }

    override fun startSession() {
        super.startSession()
        channelInfo.observeForever(channelInfoObserver)
        GlobalScope.launch(Dispatchers.Main) {
            chatSession.start()
        }
    }

    override fun stopSession() {
        super.stopSession()
        channelInfo.removeObserver(channelInfoObserver)
        if (!chatSession.isAuthorized) ChannelSessionManager.instance.removeChannelSession(
            chatSession
        )
    }

    private fun beginLoading() {
        loading.asMutableLiveData()!!.value = true

        GlobalScope.launch(Dispatchers.Main) {
            chatSession.clearUnread()
        }

        // The join state for the screen: 0 joined, -1 a password is needed.
        GlobalScope.launch(Dispatchers.Main) {
            errorCode.value = Resource.loading(null)
            errorCode.value = try {
                Resource.success(chatSession.authorizeIfNeeded())
            } catch (e: Exception) {
                Resource.error(e, null)
            }
        }
    }

    fun clearUnread() {
        beginLoading()
    }

    fun refreshUnread() = errorCode

    /** Downloads the poster image to the loader's cache (the blocking get runs on IO) and gives its file Uri. */
    suspend fun downloadPoster(context: Context, url: String): Uri =
        withContext(Dispatchers.IO) { Uri.fromFile(ImageLoader.of(context).load(url).downloadOnly().get()) }

    fun fetchChannelInfo(): LiveData<ChannelInfo> {
        val info = chatSession.channelInfo
        return ChannelRepository.liveDataFor(
            ChannelRepository.makeKey(info.guildId, info.channelId)
        )
    }

    fun getChannelData(): UserAllowedSpeakingLiveData {
        return channelData
    }

    fun getLoading(): LiveData<Boolean> {
        return loading
    }

    fun stopLoading() {
        loading.asMutableLiveData()!!.value = false
    }

    override fun onSessionBound(session: ChatSession) {
        super.onSessionBound(session)
        postChannelEvent()
    }

    suspend fun forwardMessage(messageRecord: LMMessage) {
        chatSession.sendMessageAsync2(messageRecord)
    }

    fun joinWithPassword(password: String) {
        GlobalScope.launch(Dispatchers.Main) {
            errorCode.value = try {
                chatSession.authorize(password)
                Resource.success(ChannelChatSession.RESULT_OK)
            } catch (e: Exception) {
                Resource.error(e, null)
            }
        }
    }
}
