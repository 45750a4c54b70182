/*
 * Hosts the room list, room detail and navigation child fragments of a drawer menu, and relays
 * their callbacks to one outer MenuEventListener. A shared item listener locks the drawer shut on
 * a channel click and unlocks it on other clicks. Login state arrives through an auth monitor,
 * EventBus events and local kick-off broadcasts. Logout shows a login dialog unless a kick-off or
 * user logout came first. The current voice session feeds MediatorLiveData whose sources are
 * swapped by property delegates. onInitView registers everything, and onDestroy undoes it.
 */
package com.tencent.wetalk.main.menu

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.support.v4.content.LocalBroadcastManager
import android.support.v4.widget.DrawerLayout
import com.tencent.wetalk.R
import com.tencent.wetalk.core.AuthManager
import com.tencent.wetalk.core.CoreContext
import com.tencent.wetalk.core.alert.CommonAlertDialogBuilder
import com.tencent.wetalk.core.appbase.BaseFragment2
import com.tencent.wetalk.gangup.LegoRoom
import com.tencent.wetalk.httpservice.model.ChannelInfo
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.login.LoginResolver
import com.tencent.wetalk.main.MainActivity
import com.tencent.wetalk.main.voice.VoiceRoomMember
import com.tencent.wetalk.main.voice.VoiceRoomSession
import com.tencent.wetalk.repository.events.GuildJoinType
import com.tencent.wetalk.splash.SplashActivity
import com.tencent.wetalk.systemsettings.SystemSettingActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.support.v4.intentFor
import unnamed.AppLog
import unnamed.MenuRefreshListener

class MenuFragment : BaseFragment2(), RoomListController.RoomListListener, MenuEventListener,
                     MenuRefreshListener {
    /**
     * Outer receiver of forwarded menu callbacks; while null, every forwarded callback is dropped.
     */
    private var eventListener: MenuEventListener? = null
    /**
     * Set from outside; while null, the drawer lock changes in roomListListener do nothing.
     */
    private var drawerLayout: DrawerLayout? = null

    /**
     * Assigned only in initAuthMonitor during onInitView, so onDestroy's release throws if
     * onInitView never ran.
     */
    private lateinit var authMonitor: AuthManager
    private val roomListController: RoomListController
    private val roomDetailController: RoomMenuFragment
    private val navigateController: NavigateController

    /**
     * Shared by the list and detail controllers: a channel click locks the drawer closed, while a
     * room click or an add/delete unlocks it.
     */
    private val roomListListener = object : RoomItemListener {
        override fun onChannelItemClick(guildInfo: GuildInfo, channelInfo: ChannelInfo, isLegoRoom: Boolean, room: LegoRoom?) {
            drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }

        override fun onRoomItemClick(room: GuildInfo, isDiscovery: Boolean) {
            drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        }

        override fun onAddOrDeleteRoom() {
            drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        }
    }

    /**
     * Built on first use, which can be the log line in handleLogin; setCancelable(false) leaves
     * the login button as the way out.
     */
    private val invalidLoginDialog by lazy {
        val alertBuilder = CommonAlertDialogBuilder.create(context)
        alertBuilder.setTitle(getString(R.string.kick_off_title))
        alertBuilder.setMessage(getString(R.string.invalid_login_state))
        alertBuilder.setPositiveListener(LoginDialogClickListener(this))
        alertBuilder.setCancelable(false)
        alertBuilder.build()
    }

    /**
     * One-shot suppression: a kick-off or user logout clears it, and the next handleLogout skips
     * the dialog and sets it back to true.
     */
    private var needToShowInvalidLogin = true

    /**
     * Invite held until the next handleLogin accepts it; a newer invite replaces an older one that
     * is still unhandled.
     */
    private var pendingInviteEvent: SplashActivity.InviteParams? = null

    /**
     * Clears the dialog flag before logging out. The restart then reuses an existing MainActivity
     * instance and clears the activities above it.
     */
    private val kickOffReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            log.info("receive kick off")
            needToShowInvalidLogin = false
            LoginResolver.instance.logout(true)
            startActivity(intentFor<MainActivity>("kick_off" to true).apply {
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            })
        }
    }

    /**
     * Created as MediatorLiveData but typed as LiveData; init casts it back to add the session
     * source.
     */
    private val sessionLiveData: LiveData<VoiceRoomSession> = MediatorLiveData()

    internal val connectionStateLiveData: LiveData<VoiceRoomSession.ConnectionState> = MediatorLiveData()

    internal val memberListLiveData: LiveData<List<VoiceRoomMember>> = MediatorLiveData()

    internal val memberObserver: VoiceMemberChangedCallback

    /**
     * Every assignment goes through SessionConnectionObserver, which swaps the connection-state
     * source.
     */
    private var session: VoiceRoomSession? by SessionConnectionObserver(null, this)

    /**
     * Every assignment goes through SessionMemberObserver, which swaps the member-list source.
     */
    private var memberStateObserver: VoiceRoomSession? by SessionMemberObserver(null, this)

    companion object {
        private val log = AppLog.TaggedLogger("MenuFragment")
    }

    /**
     * Runs at construction, before any view exists. The mediator's source only emits while
     * sessionLiveData has an active observer, which observeLiveData adds later.
     */
    init {
        roomListController = RoomListController().apply {
            setRoomListListener(this@MenuFragment)
            setEventListener(this@MenuFragment)
            setRoomItemListener(roomListListener)
        }
        roomDetailController = RoomMenuFragment().apply {
            setEventListener(this@MenuFragment)
            setRefreshListener(this@MenuFragment)
            setRoomItemListener(roomListListener)
        }
        navigateController = NavigateController().apply {
            setMenuListener(this@MenuFragment)
        }
        (sessionLiveData as MediatorLiveData<VoiceRoomSession>).addSource(VoiceRoomSession.instance) {
            session = it
        }
        // Re-reads the current session on each member change, so the member-list mediator follows
        // whatever session is current at that moment.
        memberObserver = VoiceMemberChangedCallback {
            memberStateObserver = VoiceRoomSession.currentSession
        }
    }

    override fun onDiscoveryClick() {
        roomDetailController.showForDiscover()
        eventListener?.onDiscoveryClick()
    }

    /**
     * For the discover list, the detail controller also gets the index, with false as its second
     * argument.
     */
    override fun onListState(index: Int, isDiscover: Boolean) {
        eventListener?.onListState(index, isDiscover)
        if (isDiscover) roomDetailController.setListState(index, false)
    }

    override fun onAddOrDeleteRoom() {
        eventListener?.onAddOrDeleteRoom()
    }

    override fun onChannelItemClick(guildInfo: GuildInfo, channelInfo: ChannelInfo, isLegoRoom: Boolean, room: LegoRoom?) {
        eventListener?.onChannelItemClick(guildInfo, channelInfo, isLegoRoom, room)
    }

    override fun onCloseMenuClick() {
        eventListener?.onCloseMenuClick()
    }

    override fun onRoomItemClick(guildInfo: GuildInfo, isDiscovery: Boolean) {
        eventListener?.onRoomItemClick(guildInfo, isDiscovery)
    }

    /**
     * The content layout must be set before the child fragments are added, because they go into
     * containers from that layout.
     */
    override fun onInitView() {
        super.onInitView()
        setContentLayout(R.layout.fragment_menu)

        EventBus.getDefault().register(this)
        initAuthMonitor()
        registerKickOffReceiver()
        observeLiveData()
        addFragment(roomListController, R.id.roomListContainer)
        addFragment(roomDetailController, R.id.roomDetailContainer)
        addFragment(navigateController, R.id.navigateContainer)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        authMonitor.release()
        LocalBroadcastManager.getInstance(context!!).unregisterReceiver(kickOffReceiver)
    }

    fun getDrawerLayout(): DrawerLayout? {
        return drawerLayout
    }

    fun updateRoomDetail() {
        roomDetailController.updateDetail()
    }

    fun setDrawerLayout(drawerLayout: DrawerLayout?) {
        this.drawerLayout = drawerLayout
    }

    public override fun onReset() {
    }

    override fun joinGuild(guild: LiveData<GuildInfo>, channelId: String?, joinType: GuildJoinType?) {
        roomDetailController.joinGuild(guild, channelId, joinType)
    }

    /**
     * Only stores the invite; acceptance waits for handleLogin.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SplashActivity.InviteParams) {
        log.info("receive show invite dialog event")
        pendingInviteEvent = event
    }

    /**
     * Ignored when not logged in; otherwise it clears the dialog flag before destroying the login
     * session, so that logout shows no dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SystemSettingActivity.LogoutEvent) {
        if (!LoginResolver.instance.isLoggedIn()) return
        log.info("receive logout by user event")
        needToShowInvalidLogin = false
        LoginResolver.instance.destroyLoginSession()
    }

    fun setEventListener(listener: MenuEventListener?) {
        eventListener = listener
    }

    /**
     * Relays a refresh to both the list and detail controllers.
     */
    override fun onRefresh() {
        roomListController.onRefresh()
        roomDetailController.onRefresh()
    }

    /**
     * Each observer is bound to this fragment's lifecycle.
     */
    private fun observeLiveData() {
        sessionLiveData.observe(this, CurrentSessionObserver(this))
        connectionStateLiveData.observe(this, ConnectionStateChangeObserver(this))
        memberListLiveData.observe(this, VoiceMemberListUpdater(this))
    }

    /**
     * Dismissing is harmless when the dialog is not showing. A pending invite is accepted once and
     * then cleared. If the fragment is detached, context!! throws.
     */
    internal fun handleLogin() {
        log.info("handle login, invalid login dialog visible = ${invalidLoginDialog.isShowing}")
        invalidLoginDialog.dismiss()
        roomListController.onLogin()
        pendingInviteEvent?.run {
            InviteHelper.acceptInviteById(context!!, guildId, channelId, inviteId)
            pendingInviteEvent = null
        }
    }

    /**
     * Example: after a kick-off the flag is false, so the first logout skips the dialog and resets
     * the flag to true; a later unexpected logout then shows it.
     */
    internal fun handleLogout() {
        log.info("handle logout, needToShowInvalidLogin = $needToShowInvalidLogin")
        roomListController.onLogout()
        roomDetailController.onLogout()
        if (needToShowInvalidLogin) {
            invalidLoginDialog.show()
        } else {
            needToShowInvalidLogin = true
        }
    }

    private fun initAuthMonitor() {
        authMonitor = CoreContext.createAuthMonitor()
        authMonitor.setAuthListener(AuthEventListener(this))
    }

    /**
     * The same receiver is registered under two actions; the single unregisterReceiver call in
     * onDestroy removes both.
     */
    private fun registerKickOffReceiver() {
        LocalBroadcastManager.getInstance(context!!).run {
            registerReceiver(kickOffReceiver, IntentFilter("WGAccessInstance_Kick_Off"))
            registerReceiver(kickOffReceiver, IntentFilter("WGAccessInstance_Invalid_Token"))
        }

    }
}
