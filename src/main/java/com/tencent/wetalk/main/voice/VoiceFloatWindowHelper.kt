/*
 * Keeps one desktop floating window in step with whichever voice session is current. The global
 * current-session LiveData feeds currentSession, and each new value is assigned to session, whose
 * observer re-points the mediators for connection state, member list and, for guild sessions,
 * channel and guild info. The observers registered in init react to those mediators. A Connected
 * state schedules the window to be built and shown on the main thread after one second. A
 * Disconnected state or an empty member list cancels any pending show and destroys the window.
 */
package com.tencent.wetalk.main.voice

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.view.View
import com.tencent.wetalk.channel.ChannelColorSetActivity
import com.tencent.wetalk.channel.ChannelDetailSettingActivity
import com.tencent.wetalk.channel.ChannelTalkPermissionActivity
import com.tencent.wetalk.core.CoreApplication
import com.tencent.wetalk.httpservice.model.ChannelInfo
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.main.voice.base.VoiceBaseSession
import com.tencent.wetalk.main.voice.guild.GuildMemberListLoader
import com.tencent.wetalk.main.voice.guild.VoiceGuildActivity
import com.tencent.wetalk.main.voice.personal.VoicePersonalActivity
import com.tencent.wetalk.main.voice.personal.PersonalVoiceViewModel
import com.tencent.wetalk.minepage.modify.ModifyChannelActivity
import com.tencent.wetalk.repository.ChannelRepository
import com.tencent.wetalk.repository.GuildInfoRepository
import com.tencent.wetalk.minepage.modify.ModifyPersonVoiceRoomActivity
import com.tencent.wetalk.splash.SplashActivity
import com.yhao.floatwindow.FloatWindow
import com.yhao.floatwindow.IFloatWindow
import com.yhao.floatwindow.ViewStateListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.properties.Delegates
import unnamed.DisplayUtils
import unnamed.Logger3
import unnamed.ScreenLayoutSelector

object VoiceFloatWindowHelper {

    enum class VoiceSessionType {
        GUILD,
        PERSONAL
    }

    // Moves the observed sources from the previous session over to the new one
    private var session: VoiceBaseSession? by Delegates.observable<VoiceBaseSession?>(null) { _, oldValue, newValue ->
        val stateMediator = sessionState as MediatorLiveData<VoiceBaseSession.ConnectionState>
        val memberMediator = channelList as MediatorLiveData<List<VoiceMemberItem>>
        if (oldValue != null) {
            stateMediator.removeSource(oldValue.getConnectionState())
            memberMediator.removeSource(oldValue.getMemberList())
        }
        // Channel and guild sources live in fields rather than on the session, so they are
        // detached whether or not there was an old session.
        channelInfo?.let { channelInfoMediator.removeSource(it) }
        guildInfo?.let { guildInfoMediator.removeSource(it) }
        // Only a guild session has channel and guild sources.
        channelInfo = (newValue as? GuildMemberListLoader)?.channelInfo?.let { ChannelRepository.loadData(ChannelRepository.makeKey(it.guildId, it.channelId)) }
        guildInfo = (newValue as? GuildMemberListLoader)?.guildInfo?.let { GuildInfoRepository.loadData(it.guildId) }
        if (newValue != null) {
            // Each source emission is copied straight into the mediator, so observers only ever
            // see the current session's data.
            stateMediator.addSource(newValue.getConnectionState()) { stateMediator.value = it }
            memberMediator.addSource(newValue.getMemberList()) { memberMediator.value = it }
        }
        channelInfo?.let { source -> channelInfoMediator.addSource(source) { channelInfoMediator.value = it } }
        guildInfo?.let { source -> guildInfoMediator.addSource(source) { guildInfoMediator.value = it } }
    }

    /**
     * Mirrors VoiceBaseSession.currentSessionLiveData through addSource in init, and every value
     * it takes is pushed into session.
     */
    private val currentSession: LiveData<VoiceBaseSession> = MediatorLiveData()

    /**
     * Connection state of the current session, re-pointed by the session observer on every switch.
     */
    private val sessionState: LiveData<VoiceBaseSession.ConnectionState> = MediatorLiveData()

    /**
     * Member list of the current session; a null or empty value closes the window.
     */
    val channelList: LiveData<List<VoiceMemberItem>> = MediatorLiveData()


    /**
     * Kept so the repository source can be removed from channelInfoMediator when the session
     * changes.
     */
    private var channelInfo: LiveData<ChannelInfo>? = null


    private var guildInfo: LiveData<GuildInfo>? = null


    /**
     * Does nothing without a window; otherwise it destroys the library window by tag, unbinds the
     * view's data and clears the field so the next createFloatWindow builds a fresh one.
     */
    private fun closeFloatWindow() {
        if (floatWindow != null) {
            FloatWindow.destroy("VoiceFloatWindowHelper")
            floatWindow?.view?.let {
                (it as? VoiceBaseFloatWindow)?.unbindData()
            }
            floatWindow = null
        }
    }

    private fun onVoiceDisconnected() {
        Logger3.debug("VoiceFloatWindowHelper","onVoiceDisconnected")
        // Cancelling first stops a delayed show from recreating the window right after it is
        // closed.
        pendingShow?.cancel()
        pendingShow = null
        closeFloatWindow()
    }

    /**
     * Reruns the show path with no delay and does nothing when there is no current session.
     */
    fun refreshFloatWindow() {
        val session = currentSession.value
        if (session != null) {
            onVoiceConnected(this.toSessionType(session), false)
        }
    }

    /**
     * At most one show is scheduled at a time, because each connect cancels the previous job
     * before launching a new one.
     */
    private var pendingShow: Job? = null

    private fun onVoiceConnected(type: VoiceSessionType, needDelay: Boolean) {
        Logger3.debug("VoiceFloatWindowHelper","onVoiceConnected")
        // Without overlay permission nothing is scheduled.
        if (!ScreenLayoutSelector.INSTANCE.selectStrategy().hasOverlayPermission(CoreApplication.get())) {
            Logger3.info("VoiceFloatWindowHelper", "no permission, can not show voice float window")
        } else {
            pendingShow?.cancel()
            // Runs on the main dispatcher because creating and showing the window touches views;
            // only the Connected path asks for the one-second delay.
            pendingShow = GlobalScope.launch(Dispatchers.Main) {
                if (needDelay) {
                    delay(1000L)
                }
                //处理显示内容
                val floatWindow = createFloatWindow(type)
                floatWindow?.show()
            }
        }
    }

    var floatWindow: IFloatWindow? = null
        private set

    /**
     * Returns null when there is no current session, and returns an existing window unchanged
     * whatever type is passed.
     */
    private fun createFloatWindow(type: VoiceSessionType): IFloatWindow? {
        val currentSession = currentSession.value ?: return null
        if (floatWindow == null) {
            val window: VoiceBaseFloatWindow = if (type == VoiceSessionType.GUILD) {
                VoiceGuildFloatWindow(CoreApplication.get()).apply {
                    bindGuildInfo(guildInfoMediator)
                    setOnClickListener(GuildFloatClickListener(this, currentSession))
                }
            } else {
                VoicePersonalFloatWindow(CoreApplication.get()).apply {
                    // Relies on every session that is not a GuildMemberListLoader being a
                    // PersonalVoiceViewModel, matching toSessionType.
                    loadUserProfile((currentSession as PersonalVoiceViewModel).userChannelInfo)
                    setOnClickListener(PersonalFloatClickListener(this, currentSession))
                }
            }

            // The window is a 56dp square near the right edge at three quarters of the screen
            // height; for example, on a 1080x1920 screen at density 3, 56dp is 168px, giving x =
            // 1080 - 168 = 912 and y = 1920 * 3 / 4 - 168 = 1272.
            val width: Int = DisplayUtils.dpToPxSystem(56f)
            val screenWidth: Int = DisplayUtils.getScreenWidth(CoreApplication.get()) - width
            val screenHeight: Int = DisplayUtils.getScreenHeight(CoreApplication.get()) * 3 / 4 - width
            FloatWindow.with(CoreApplication.get()).let {
                it.setView(window as View)
                it.setTag("VoiceFloatWindowHelper")
                it.setHeight(width)
                it.setWidth(width)
                it.setX(screenWidth)
                it.setY(screenHeight)
                it.setDesktopShow(true)
                it.setFilter(false, VoiceGuildActivity::class.java, VoicePersonalActivity::class.java)
                it.setFilter(SplashActivity::class.java, ChannelDetailSettingActivity::class.java,
                        ModifyPersonVoiceRoomActivity::class.java, ModifyChannelActivity::class.java, ChannelTalkPermissionActivity::class.java, ChannelColorSetActivity::class.java)
                it.setViewStateListener(window as ViewStateListener)
                it.build()
                // Looked up by the same tag that closeFloatWindow destroys, so the field and the
                // library's registry refer to one window.
                floatWindow = FloatWindow.get("VoiceFloatWindowHelper")
            }
        }
        return floatWindow
    }

    /**
     * Any session that is not a GuildMemberListLoader counts as personal.
     */
    private fun toSessionType(session: VoiceBaseSession): VoiceSessionType {
        return if (session is GuildMemberListLoader) {
            VoiceSessionType.GUILD
        } else {
            VoiceSessionType.PERSONAL
        }
    }

    /**
     * The body is empty, but calling it is the first access to this object, and that access runs
     * the initializers and init block.
     */
    fun start() {

    }

    private var channelInfoMediator = MediatorLiveData<ChannelInfo>()
    private var guildInfoMediator = MediatorLiveData<GuildInfo>()

    /**
     * init comes after the mediator fields, so they already exist when the first session value
     * reaches the session observer.
     */
    init {
        (currentSession as MediatorLiveData<VoiceBaseSession>).addSource(VoiceBaseSession.currentSessionLiveData) {
            currentSession.value = it
        }
        currentSession.observeForever {
            session = it
        }
        // Only Connected and Disconnected act here; other states leave the window as it is.
        sessionState.observeForever {
            // Passes true, so a fresh connection waits one second before the window appears.
            if (it == VoiceBaseSession.ConnectionState.Connected) {
                currentSession.value?.let { current -> onVoiceConnected(toSessionType(current), true) }
            } else if (it == VoiceBaseSession.ConnectionState.Disconnected) {
                onVoiceDisconnected()
            }
        }
        channelList.observeForever {
            // A null list is handled the same as an empty one.
            if (it.isNullOrEmpty()) {
                onVoiceDisconnected()
            }
        }
        Logger3.info("VoiceFloatWindowHelper", "init VoiceFloatWindowHelper")
    }

    private val voiceStateCallback = VoiceStateCallback()
}
