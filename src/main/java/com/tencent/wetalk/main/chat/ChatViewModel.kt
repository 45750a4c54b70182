package com.tencent.wetalk.main.chat

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.tencent.wetalk.main.chat.at.AtMemberSpan
import com.tencent.wetalk.main.chat.image.ImageMessagePayload
import com.tencent.wetalk.main.chat.video.VideoMessagePayload
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.tencent.wetalk.main.chat.session.ChannelChatSession
import com.tencent.wetalk.main.chat.session.ChatSession
import com.tencent.latte.im.conversation.LMConversation
import com.tencent.latte.im.message.LMMessage
import unnamed.Resource

/**
 * View model of one chat screen: listens to its ChatSession while started, mirrors the session's
 * messages in [messages] and sends through the session. A channel's session is shared and started by
 * ChannelChatViewModel; any other (a friend's, a voice room's) is this screen's own and runs with it.
 */
open class ChatViewModel(
    private val chatSession: ChatSession,
    val unreadInfo: UnreadMessageInfo?,
    val mentionSequenceList: List<Long>?
) : ViewModel(), ChatSession.MessageListener {

    val messages: LiveData<List<LMMessage>> = MutableLiveData()
    /** Messages not yet seen, from the unread count the screen opened with; cleared once the list follows new messages. */
    val newMessageCount: LiveData<Int> = MutableLiveData<Int>().apply { value = unreadInfo?.unreadCount }
    /** Sequences of the unread messages that mention the user. */
    val mentionSequences: LiveData<List<Long>> = MutableLiveData<List<Long>>().apply { value = mentionSequenceList }
    val sessionError: LiveData<Throwable> = MutableLiveData()
    val messageCount: LiveData<Int> = MutableLiveData()
    val sendResult: LiveData<Resource<LMMessage>> = MutableLiveData()

    open fun startSession() {
        chatSession.addMessageListener(this)
        onSessionBound(chatSession)
        if (chatSession !is ChannelChatSession) chatSession.start()
    }

    open fun stopSession() {
        chatSession.removeMessageListener(this)
        if (chatSession !is ChannelChatSession) chatSession.stop()
    }

    open fun onSessionBound(session: ChatSession) {
        onSessionUpdated(session)
    }

    /** The lines listed while the chat is open are read: the session reports them. */
    override fun onSessionUpdated(chatSession: ChatSession) {
        (messages as MutableLiveData).value = chatSession.getMessageList().toList()
        GlobalScope.launch(Dispatchers.Main) { chatSession.clearUnread() }
    }

    open fun onMessagesAdded(session: ChatSession, msgList: List<LMMessage>) {
        onSessionUpdated(session)
    }

    override fun onMessagesLoaded(session: ChatSession, messages: List<LMMessage>) {
        onMessagesAdded(session, messages)
    }

    /** A sent message whose result came back: success, or the error (e null on success). */
    override fun onMessageError(session: ChatSession, msg: LMMessage, e: Throwable?) {
        onSessionUpdated(session)
        (sendResult as MutableLiveData).value = if (e == null) Resource.success(msg) else Resource.error(e, msg)
    }

    open fun onSessionError(chatSession: ChatSession, throwable: Throwable) {
        (sessionError as MutableLiveData).value = throwable
    }

    /** Loads the page around the message with this sequence. */
    fun locateMessage(sequence: Long) {
        GlobalScope.launch(Dispatchers.Main) { chatSession.startBrowsingMode(sequence) }
    }

    fun getNewestSequence(): Long? = messages.value?.lastOrNull()?.sequence

    fun getOldestSequence(): Long? = messages.value?.firstOrNull()?.sequence

    /** Loads the next page in this direction from the session. */
    suspend fun loadMessages(direction: LMConversation.SearchDirection): List<LMMessage> = chatSession.loadMoreMessages(direction)

    /** Lists the message at once; the states of its send follow: LOADING, then its result from onMessageError. */
    fun sendTextMessage(text: String, atList: List<AtMemberSpan>? = null, msgBrief: String? = null): LiveData<Resource<LMMessage>> {
        val msg = chatSession.sendTextMessage(text, atList, msgBrief)
        onSessionUpdated(chatSession)
        return MediatorLiveData<Resource<LMMessage>>().apply {
            value = Resource.loading(msg)
            addSource(sendResult) { if (it?.data === msg) value = it }
        }
    }

    fun sendMessage(payload: ImageMessagePayload): LiveData<Resource<LMMessage>> =
        MutableLiveData<Resource<LMMessage>>().apply { value = Resource.success(chatSession.sendImageMessage(payload)) }
            .also { onSessionUpdated(chatSession) }

    fun sendVideo(payload: VideoMessagePayload): LMMessage = chatSession.sendVideoMessage(payload).also { onSessionUpdated(chatSession) }

    fun resendMessage(msg: LMMessage): Boolean = chatSession.resendMessage(msg).also { onSessionUpdated(chatSession) }

    /** Posts the number of messages now shown. */
    fun publishMessageCount() {
        (messageCount as MutableLiveData).value = messages.value?.size ?: 0
    }

    override fun onCleared() {
        stopSession()
    }
}
