/*
 * Hosts the side menu: a room list, a room detail panel and a navigation bar, each a controller
 * added to its own container in onInit, and relays their callbacks to menuListener. An auth
 * monitor, two local broadcast actions and EventBus events react to login changes, and handleLogin
 * and handleLogout reload or clear the controllers. The needToShowInvalidLogin flag is shared by
 * these paths so that a logout the app causes itself skips the invalid-login dialog. Voice session
 * state reaches the views through three MediatorLiveData fields observed with this fragment as
 * lifecycle owner. onDestroy undoes the EventBus, auth-monitor and broadcast registrations made in
 * onInit.
 */
package com.tencent.wetalk.main.menu

import android.app.Activity
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.support.v4.content.LocalBroadcastManager
import android.support.v4.widget.DrawerLayout
import com.tencent.wetalk.JumpHelper
import com.tencent.wetalk.R
import com.tencent.wetalk.core.AuthHolder
import com.tencent.wetalk.core.CoreContext
import com.tencent.wetalk.core.appbase.VCBaseFragment
import com.tencent.wetalk.httpservice.model.ChannelInfo
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.login.LoginResolver
import com.tencent.wetalk.main.MainActivity
import com.tencent.wetalk.main.voice.VoiceMemberItem
import com.tencent.wetalk.main.voice.base.VoiceBaseSession
import com.tencent.wetalk.minepage.moment.detail.MomentDetailActivity
import com.tencent.wetalk.systemsettings.SystemSettingActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.intentFor
import unnamed.ChannelListCallback
import unnamed.ErrorFragmentListener
import unnamed.Logger
import unnamed.MatchType

class MainMenuFragment : VCBaseFragment(),
    RoomListController.RoomListListener, MenuCallback, ChannelListCallback, ErrorFragmentListener {

    companion object {

        /**
         * Tags the log lines from the kick-off receiver, handleLogin, handleLogout and the
         * EventBus handlers.
         */
        val logger = Logger.TaggedLogger("MenuFragment")
    }

    /**
     * One instance is given to both the room list and the detail controller as their scroll
     * listener, so scroll events from either reach the same handler bound to this fragment.
     */
    private val eventHandler = MenuDrawerScrollListener(this)

    /**
     * Built at construction, before onInit attaches it to roomListContainer; this fragment
     * receives both its list events and its menu callbacks.
     */
    val roomListPresenter = RoomListController().apply {
        setListener(this@MainMenuFragment)
        setMenuCallback(this@MainMenuFragment)
        setScrollListener(eventHandler)
    }

    /**
     * Reports menu state and channel-list events back here; onRoomSelected hands it the chosen
     * guild through switchRoom.
     */
    val detailPresenter = RoomDetailController().apply {
        menuStateListener = this@MainMenuFragment
        setChannelListCallback(this@MainMenuFragment)
        setScrollListener(eventHandler)
    }

    private val navigatePresenter = NavigateController().apply {
        setListener(this@MainMenuFragment)
    }

    /**
     * Every forwarding call uses a safe call, so forwarded events are dropped while this is null.
     */
    var menuListener: MenuCallback? = null

    var drawerLayout: DrawerLayout? = null

    /**
     * Set by initAuthMonitor during onInit; onDestroy reads it, so onDestroy needs onInit to have
     * run first.
     */
    private lateinit var authMonitor: AuthHolder

    /**
     * Stored by the EventBus handler and kept until handleLogin consumes it.
     */
    private var inviteDialogEvent: JumpHelper.ShowInviteDialogEvent? = null

    /**
     * Consumed by handleLogin only when no invite is pending at the same time.
     */
    private var momentDetailEvent: JumpHelper.MomentDetailJumpEvent? = null

    /**
     * Built on first access by KickOffDialogFactory for this fragment; handleLogout shows it and
     * handleLogin dismisses it.
     */
    private val invalidLoginDialog by lazy(KickOffDialogFactory(this))

    /**
     * Follows VoiceBaseSession.currentSessionLiveData through VoiceStateObserver; the two
     * MediatorLiveData fields below get no source in this class.
     */
    val sessionLiveData =
        MediatorLiveData<VoiceBaseSession>().apply {
            addSource(VoiceBaseSession.currentSessionLiveData, VoiceStateObserver(this@MainMenuFragment))
        }

    val memberStateLiveData =
        MediatorLiveData<VoiceBaseSession.ConnectionState>()

    val topicsLiveData =
        MediatorLiveData<List<VoiceMemberItem>>()

    var session: VoiceBaseSession? by ConnectionStateBinding(null, null, this)

    var memberStateObserver: VoiceBaseSession? by VoiceMemberListBinding(null, null, this)

    val sessionObserver = MenuVoiceChannelCallback(this)

    /**
     * While true, handleLogout shows the invalid-login dialog. The kick-off receiver and the
     * user-logout event set it to false to skip the dialog for one logout, and handleLogout then
     * sets it back to true.
     */
    private var needToShowInvalidLogin = true

    private val kickOffReceiver = object: BroadcastReceiver() {

        // Runs for either registered action. It marks the coming logout as caused by the app,
        // resets the session and returns to MainActivity with kick_off set to true. SINGLE_TOP
        // together with CLEAR_TOP reuses an existing MainActivity in the task and finishes the
        // activities above it instead of stacking a new one.
        override fun onReceive(context: Context?, intent: Intent?) {
            logger.info("receive kick off, intent = ${intent?.action}")
            needToShowInvalidLogin = false
            LoginResolver.resetSession(true, activity as Activity)
            val i = requireActivity().intentFor<MainActivity>(
                "kick_off" to true)
            i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(i)
        }
    }

    private fun registerKickOffReceivers() {
        // Both actions go to one receiver, and the single unregisterReceiver call in onDestroy
        // removes every filter registered for it; context!! requires the fragment to be attached.
        LocalBroadcastManager.getInstance(context!!).registerReceiver(kickOffReceiver, IntentFilter("WGAccessInstance_Kick_Off"))
        LocalBroadcastManager.getInstance(context!!).registerReceiver(kickOffReceiver, IntentFilter("WGAccessInstance_Invalid_Token"))
    }

    private fun observeLiveData() {

        // These observers are bound to this fragment's lifecycle, so they are removed on destroy
        // without an explicit call.
        sessionLiveData.observe(this, MenuSessionObserver(this))
        memberStateLiveData.observe(this, MenuVoiceStateObserver(this))
        topicsLiveData.observe(this, MenuVoiceListObserver(this))

    }

    override fun onChannelItemClick(
        guildInfo: GuildInfo,
        channelInfo: ChannelInfo,
        locked: Boolean,
        code: Long?
    ) {
        menuListener?.onChannelItemClick(guildInfo, channelInfo, locked, code)

    }

    override fun onInit() {
        super.onInit()
        setLayoutRes(R.layout.fragment_menu)

        // Paired with EventBus.getDefault().unregister(this) in onDestroy; the @Subscribe handlers below receive
        // events only between the two calls.
        EventBus.getDefault().register(this)

        initAuthMonitor()

        registerKickOffReceivers()

        observeLiveData()

        // Each controller is attached to a container id in the fragment_menu layout set above.
        addViewController(roomListPresenter, R.id.roomListContainer)
        addViewController(detailPresenter, R.id.roomDetailContainer)
        addViewController(navigatePresenter, R.id.navigateContainer)

    }

    override fun onChannelListState(state: Int) {
        menuListener?.onChannelListState(state)
    }

    override fun onRoomListState(state: Int) {
        menuListener?.onRoomListState(state)
    }

    override fun onCloseMenuClick() {
        menuListener?.onCloseMenuClick()
    }

    /**
     * Forwards first; when exit is enabled, it also passes the same state to the detail
     * controller's channel list.
     */
    override fun onMenuState(state: Int, enableExit: Boolean) {
        menuListener?.onMenuState(state, enableExit)

        if (enableExit) {
            detailPresenter.setChannelListVisibility(state, false)
        }
    }

    /**
     * Reloads the room list and refreshes the detail panel; the error page's retry uses this too.
     */
    override fun refreshAll() {
        roomListPresenter.reloadIfMenuVisible()
        detailPresenter.refreshIfVisible()
    }

    // Retry on the error page in the main content reloads the menu.
    override fun onErrorReloadPressed() = refreshAll()

    fun refreshDetail() {
        detailPresenter.autoRefreshChannelList()
    }

    /**
     * The detail panel's channel list is reset before the listener handles the click.
     */
    override fun onDiscoveryClick() {
        detailPresenter.resetChannelList()

        menuListener?.onDiscoveryClick()
    }

    override fun onAddOrDeleteRoom() {
        menuListener?.onAddOrDeleteRoom()
    }

    override fun onRoomListEmptied() {
    }

    override fun onRoomItemClick(guildInfo: GuildInfo, textOnly: Boolean) {
        menuListener?.onRoomItemClick(guildInfo, textOnly)
    }

    /**
     * Room selection goes only to the detail controller and is not forwarded to menuListener.
     */
    override fun onRoomSelected(guild: LiveData<GuildInfo>,
                                guildId: String?,
                                type: MatchType?,
                                channelId: Long?) {
        detailPresenter.switchRoom(guild, guildId, type, channelId)
    }

    /**
     * Needs an attached context and an initialized authMonitor.
     */
    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)

        authMonitor.clearListener()

        LocalBroadcastManager.getInstance(context!!).unregisterReceiver(kickOffReceiver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * At most one pending jump runs per call, and an invite wins over a moment. For example, with
     * both events stored, the invite is accepted and cleared while the moment stays pending for
     * the next handleLogin.
     */
    fun handleLogin() {
        val dialog = invalidLoginDialog
        logger.info("handle login, invalid login dialog visible = ${dialog.isShowing}")
        //可能在显示被踢掉线弹窗时主动登陆了
        invalidLoginDialog.dismiss()
        roomListPresenter.reloadRoomList()
        val invite = inviteDialogEvent
        val moment = momentDetailEvent
        if (invite != null) {
            InviteHelper.acceptInviteById(context!!, invite.guildId,
                invite.channelId, invite.inviteId)
            inviteDialogEvent = null
        } else if (moment != null) {
            MomentDetailActivity.Companion.start(context!!, moment.momentId, moment.authorId, null)
            momentDetailEvent = null
        }
    }

    /**
     * Always clears the menu. When the flag is true, it brings MainActivity to the front and shows
     * the dialog; otherwise it uses up the one-time skip by setting the flag back to true.
     */
    fun handleLogout() {
        logger.info("handle logout, needToShowInvalidLogin = $needToShowInvalidLogin")

        roomListPresenter.clearRoomList()
        detailPresenter.resetRoomView()

        if (needToShowInvalidLogin) {
            val i = requireActivity().intentFor<MainActivity>()
            i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(i)
            invalidLoginDialog.show()
        } else {
            needToShowInvalidLogin = true
        }
    }

    /**
     * Acts only while logged in. The flag is cleared before resetSession so that the resulting
     * logout skips the invalid-login dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SystemSettingActivity.SystemSettingHolder) {

        if (LoginResolver.isLoggedIn()) {
            logger.info("receive logout by user event")
            needToShowInvalidLogin = false
            LoginResolver.resetSession(activity = activity as Activity)
        }

    }

    /**
     * Only records the event; acting on it waits for handleLogin.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: JumpHelper.ShowInviteDialogEvent) {
        logger.info("receive show invite dialog event")
        inviteDialogEvent = event
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: JumpHelper.MomentDetailJumpEvent) {
        logger.info("receive moment detail event")
        momentDetailEvent = event
    }

    /**
     * The listener gets this fragment, and onDestroy detaches it with clearListener.
     */
    private fun initAuthMonitor() {

        authMonitor = CoreContext.createAuthMonitor()
        authMonitor.setListener(MenuAuthListener(this))

    }

}
