/*
 * Hosts a personal voice room on top of VoiceBaseActivity, reading a UserVoiceChannelInfo from its
 * intent and using it for the draft key, channel name, member adapter and child fragments. Tapping
 * a member opens an action sheet whose entries depend on whether the logged-in user owns the
 * channel, and each entry hands its work to an action object. Channel info comes from the
 * session's live data when present and otherwise from the intent copy, and EventBus channel-change
 * events for the same channel update that live data. start opens the screen either directly or
 * through a PendingIntent.
 */
package com.tencent.wetalk.main.voice.personal

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.app.userId
import com.tencent.wetalk.channel.ChannelDetailSettingActivity
import com.tencent.wetalk.core.extension.enableEventBus
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.main.voice.PersonalChannelChangeEvent
import com.tencent.wetalk.main.voice.UserKeyedVoiceSession
import com.tencent.wetalk.main.voice.VoiceMemberAdapter
import com.tencent.wetalk.main.voice.base.VoiceBaseActivity
import com.tencent.wetalk.main.voice.base.VoiceBaseSession
import com.tencent.wetalk.main.voice.base.VoiceBaseType
import com.tencent.wetalk.main.voice.base.VoiceBaseViewModel
import com.tencent.wetalk.main.voice.base.VoiceMember
import com.tencent.wetalk.main.voice.base.VoiceTextChatFragment
import com.tencent.wetalk.main.voice.channelmember.VoiceChannelMemberListFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.tencent.wetalk.core.alert.ActionSheetDialog
import org.jetbrains.anko.intentFor
import unnamed.Logger3
import unnamed.PreferenceGuide
import unnamed.VoiceRoomEnterReport
import unnamed.VoiceSettingClickReport

/**
 * 语音单聊房间
 */
class VoicePersonalActivity : VoiceBaseActivity() {
    lateinit var userChannelInfo: UserVoiceChannelInfo
    lateinit var userGameInfo: UserVoiceGameInfo

    /**
     * Assigned only in createTextChatFragment, so sendTextMsg works only after that fragment has
     * been created.
     */
    private lateinit var textChatFragment: VoicePersonalFragment

    /**
     * Set to true only by openSettingIfAlone and never cleared, so every later settings launch
     * from this activity also passes true.
     */
    private var autoShowSetting = false

    /**
     * Every other member reads userChannelInfo, so this must run first; start always puts the
     * extra under EXTRA_USER_CHANNEL_INFO.
     */
    override fun setupExtras() {
        userChannelInfo = intent.getParcelableExtra(EXTRA_USER_CHANNEL_INFO)
    }

    override fun setupViews() {
        super.setupViews()

        actionItemRight.setSettingIcon(true)

        findViewById<TextView>(R.id.gameName).setVisibleOrGone(false)
        findViewById<TextView>(R.id.gameName).setOnClickListener(GameOpenClickListener(this))
    }

    /**
     * The key is scoped to the channel, so showId 123 gives "personalVoice123".
     */
    override fun getDraftKey() = "personalVoice${userChannelInfo.getChannelId()}"

    override fun onRoomConnected() {
        super.onRoomConnected()

        // With VoicePersonalViewModel, isSeatEnabled is true only for the channel owner, so the
        // guide is shown to everyone else.
        if (!viewModel.isSeatEnabled()) {
            PreferenceGuide.INSTANCE.showVoiceChannelGuide(this)
        }
    }

    override fun sendTextMsg(content: String) {
        textChatFragment.sendMessage(content)
    }

    override fun showMemberSetting(member: VoiceMember) {
        // The logged-in member gets no sheet at all.
        if (member.isCurrentUser) return

        ActionSheetDialog.build(
            buildList {
                add(ActionSheetDialog.TextItem(getString(R.string.home_page_ta), OpenMemberProfileAction(this@VoicePersonalActivity, member)))
                // The label shows the opposite of the current state: a member with the speaker
                // enabled is offered voice_action_mute.
                add(ActionSheetDialog.TextItem(if (member.isSpeakerEnabled) R.string.voice_action_mute else R.string.voice_action_unmute,
                        action = ToggleMicAction(this@VoicePersonalActivity, member)))

                // Only the channel owner gets the moderation entries, and never for the owner's
                // own row; each label again names the reverse of the member's current forbidden
                // state.
                if (com.tencent.wetalk.app.userId == userChannelInfo.userId && !member.isOwner) {
                    add(ActionSheetDialog.TextItem(if (member.isForbidden) R.string.un_forbid_user else R.string.forbid_user,
                            action = MemberForbidSpeechAction(this@VoicePersonalActivity, member)))
                    add(ActionSheetDialog.TextItem(if (member.isForbiddenMic) R.string.un_forbid_user_mic else R.string.forbid_user_mic,
                            action = MemberMuteAction(this@VoicePersonalActivity, member)))
                    add(ActionSheetDialog.TextItem(R.string.remove_from_voice_room, action = RemoveUserAction(this@VoicePersonalActivity, member)))
                }
            }
        ).show(supportFragmentManager, "showMemberSetting")
    }

    override fun onSettingClick(reportClick: Boolean) {
        // Prefers the session's live channel info, which onEvent may have updated, over the copy
        // that came with the intent.
        val channelInfo = (viewModel.getSession().value as? PersonalVoiceViewModel)?.channelInfoLiveData?.value
                ?: userChannelInfo

        ChannelDetailSettingActivity.launch(
                this,
                channelInfo,
                autoShowSetting
        )

        // openSettingIfAlone also calls this method, and it only reports when the caller passes
        // true.
        if (reportClick) {
            VoiceSettingClickReport(userChannelInfo.getChannelId(), true).report()
        }
    }

    override fun getChannelName() = userChannelInfo.channelName

    override fun createMicAdapter(): VoiceMemberAdapter {
        return VoiceMemberAdapter(this, UserKeyedVoiceSession(userChannelInfo.userId).apply {
            // The session is keyed by the channel owner's id, and it starts muted when the viewer
            // owns the channel.
            setMuted(com.tencent.wetalk.app.userId == userChannelInfo.userId)
        })
    }

    override fun createViewModel(voiceRoomSession: VoiceBaseSession): VoiceBaseViewModel {
        return VoiceBaseViewModel.factory.create(this, VoiceBaseType.TYPE_PERSONAL, application, voiceRoomSession).also {
            // ChannelInfoCallback receives this activity's game info updates for as long as the
            // activity lifecycle lasts.
            it.observeUserGameInfo(this, ChannelInfoCallback(this, this))
        }
    }

    override fun createTextChatFragment(): VoiceTextChatFragment {
        return VoicePersonalFragment.Companion.newInstance(userChannelInfo)
                .also {
                    // Keeps the fragment so that sendTextMsg can forward text to it.
                    textChatFragment = it
                }
    }

    override fun createChannelMemberFragment(): VoiceChannelMemberListFragment {
        return VoiceChannelMemberListFragment.newInstance(userChannelInfo)
    }

    override fun afterActivityCreate() {
        // The bus is registered before anything else so that onEvent can receive channel changes.
        enableEventBus()
        openSettingIfAlone()
        // 进入语音房间
        val channelInfo = (viewModel.getSession().value as? PersonalVoiceViewModel)?.channelInfoLiveData?.value
                ?: userChannelInfo
        // Game id 0 is reported when the channel has no game info.
        VoiceRoomEnterReport(userChannelInfo.getChannelId(), true, channelInfo.gameInfo?.gameId ?: 0).report()
    }

    private fun openSettingIfAlone() {
        // The settings screen opens on its own only for the channel owner, and only when the game
        // config is null or empty.
        if (userChannelInfo.userId == com.tencent.wetalk.app.userId) {
            val channelInfo = (viewModel.getSession().value as? PersonalVoiceViewModel)?.channelInfoLiveData?.value
            val userGameCfg = channelInfo?.gameInfo?.userGameCfg
            if (userGameCfg.isNullOrEmpty()) {
                autoShowSetting = true
                onSettingClick()
            }
        }
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(channelChangeEvent: PersonalChannelChangeEvent) {
        // Events for other channels are ignored; the update reaches observers registered through
        // observeUserGameInfo.
        if (channelChangeEvent.channel.getChannelId() == userChannelInfo.getChannelId()) {
            (viewModel.getSession().value as? PersonalVoiceViewModel)?.channelInfoLiveData?.value = channelChangeEvent.channel
        }
    }

    companion object {
        private const val EXTRA_USER_CHANNEL_INFO = "user_channel_info"

        /**
         * @param isForeground default true
         */
        fun start(context: Context, userChannelInfo: UserVoiceChannelInfo, isForeground: Boolean = true) {
            // The foreground path starts the activity directly, while the other path builds an
            // explicit NEW_TASK intent and fires it through a PendingIntent.
            if (isForeground) {
                val intent = context.intentFor<VoicePersonalActivity>(EXTRA_USER_CHANNEL_INFO to userChannelInfo)
                // Outside an activity (the float window may pass the application) a new task is
                // needed to start one.
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } else {
                val intent = Intent(context, VoicePersonalActivity::class.java).apply {
                    putExtra(EXTRA_USER_CHANNEL_INFO, userChannelInfo)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                // Request code 0 and flags 0 are used; a CanceledException on send is only logged,
                // and no activity opens.
                val pendingIntent = PendingIntent.getActivity(context, 0, intent, 0)
                try {
                    pendingIntent.send()
                } catch (e: PendingIntent.CanceledException) {
                    Logger3.error("VoicePersonalActivity", "launch fail, e = ${e.message}")
                }
            }
        }
    }
}
