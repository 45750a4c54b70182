/*
 * Runs the main screen: a drawer whose start side holds the guild menu, a mainContent container
 * that is swapped between discovery, home toolbar, error-menu and chat fragments, and a pager
 * whose page 1 shows the room member list. Menu callbacks such as onRoomItemClick,
 * onChannelItemClick, onMenuState and onColorChange decide what fills mainContent, and
 * replaceMainFragment lets the pager scroll only while a ChatFragment is shown. Incoming intents
 * are stored in pendingIntent and passed to jump handlers; the group-message jump waits until the
 * room list reports state 3. On the first resume it checks phone-state permission and then reports
 * device identifiers off the main thread. A LaunchGuildEvent kept in currentRoom is started by a
 * room click and sent when a channel is chosen or the channel list fails.
 */
package com.tencent.wetalk.main

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.arch.lifecycle.Observer
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PixelFormat
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.support.v4.widget.DrawerLayout
import android.support.v4.view.GravityCompat
import com.tencent.wetalk.main.chat.ChannelChatFragment
import android.telephony.TelephonyManager
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout

import com.qq.gdt.action.GDTAction
import com.tencent.WGSessionManager
import com.tencent.wetalk.JumpHelper
import com.tencent.wetalk.R
import com.tencent.wetalk.core.AuthMonitor
import com.tencent.wetalk.core.CoreApplication
import com.tencent.wetalk.core.CoreManager
import com.tencent.wetalk.core.appbase.BaseActivity
import com.tencent.wetalk.core.coroutines.launchLifecycle
import com.tencent.wetalk.core.extension.applyActivityDefaults
import com.tencent.wetalk.core.extension.enableEventBus
import com.tencent.wetalk.guild.member.RoomMemberFragment
import com.tencent.wetalk.httpservice.ApiService
import com.tencent.wetalk.httpservice.UpdateUserReadedMsgSeqReq
import com.tencent.wetalk.httpservice.model.ChannelColorInfo
import com.tencent.wetalk.httpservice.model.ChannelInfo
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.login.LoginResolver
import com.tencent.wetalk.main.chat.ChatFragment
import com.tencent.wetalk.main.discovery.DiscoveryFragment
import com.tencent.wetalk.main.friend.FriendListActivity
import com.tencent.wetalk.main.menu.MenuCallback
import com.tencent.wetalk.main.menu.MainMenuFragment
import com.tencent.wetalk.main.voice.VoiceFloatWindowHelper
import com.tencent.wetalk.main.voice.base.VoiceBaseSession
import com.tencent.wetalk.main.voice.connectGuildVoiceRoom
import com.tencent.wetalk.minepage.moment.MomentNewMsgManager
import com.tencent.wetalk.systemsettings.InstallApkActivity
import com.tencent.wetalk.update.DownloadService
import com.tencent.wetalk.update.UpdateChecker

import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.backgroundColor

import unnamed.BaseEvent2
import unnamed.ChannelSessionManager
import unnamed.ChannelToolbarFragment
import unnamed.CommonToast
import unnamed.ContextProvider
import unnamed.DialogBuilder
import unnamed.DiscoveryClickEvent
import unnamed.DensityUtil
import unnamed.DisplayUtils
import unnamed.EnterChatChannelEvent
import unnamed.EnterPlayingChannelEvent
import unnamed.EnterVoiceChannelEvent
import unnamed.ErrorFragment
import unnamed.GlobalConfig
import unnamed.LaunchGuildEvent
import unnamed.Logger3
import com.tencent.msgbox.MsgBoxManager
import com.tencent.msgbox.MsgBoxMessage
import permissions.dispatcher.PermissionUtils
import unnamed.PreferenceGuide
import unnamed.StartupInitializer
import unnamed.StartupTracker
import unnamed.StatReporter
import unnamed.hideKeyboard

/**
 * CoroutineScope is delegated to a scope on Dispatchers.Default, so a bare launch inside this
 * class runs off the main thread; UI work uses launchLifecycle or GlobalScope with
 * Dispatchers.Main instead.
 */
class MainActivity : BaseActivity(), MenuCallback, OnMainColorChangeListener, MemberBackListener, OnToolbarClickListener,
    MsgBoxManager.MessageListener, CoroutineScope by CoroutineScope(Dispatchers.Default) {

    /**
     * Built by PagerAdapterFactory on first access, which happens in setupViews when the adapter
     * is attached.
     */
    private val viewPagerAdapter by lazy(PagerAdapterFactory(this))
    @JvmField internal var pendingCount: Int = 0
    /**
     * Taken once when the activity is constructed; it is used to mark a URL read and to clear the
     * unread count.
     */
    private val msgBoxManager: MsgBoxManager = WGSessionManager.getMsgBoxManager()
    private val drawerListener = object : DrawerLayout.SimpleDrawerListener() {
        override fun onDrawerOpened(drawerView: View) {
            this@MainActivity.hideKeyboard()
            // the guild panel refreshes each time the menu drawer opens
            if (drawer_layout.isDrawerOpen(GravityCompat.START)) menuFragment.refreshDetail()
        }

        override fun onDrawerClosed(drawerView: View) {
            // leaving the menu for a channel chat shows the menu-entry guide (once)
            if (drawerView.id == R.id.menu_fragment && getCurrentFragment() is ChannelChatFragment) checkLoginState()
        }
    }
    /**
     * Started at the end of onCreate's setup and stopped in onDestroy.
     */
    private val stateWatcher = UpdateCheckListener(this, context2)
    /**
     * Starts as the current time in milliseconds, so the first onColorChange call is compared
     * against a digits-only string rather than an earlier color.
     */
    private var currentColorValue: String = System.currentTimeMillis().toString()
    /**
     * Set by setupMenuFragment in onCreate; the drawer listener, showMenuFragment and
     * onActivityResult all read it, so they must not run before that.
     */
    lateinit var menuFragment: MainMenuFragment
    /**
     * Replaced by a new instance on every room click; while it is null, selecting page 1 loads
     * nothing.
     */
    @JvmField internal var memberFragment: RoomMemberFragment? = null
    private lateinit var authMonitor: AuthMonitor
    @JvmField internal var voiceRoomBar: Fragment? = null
    /**
     * Holds the launch event of the most recently clicked room until a channel click or a failed
     * channel-list report sends it and sets this back to null.
     */
    private var currentRoom: LaunchGuildEvent? = null
    /**
     * Latest intent passed to handleIntent; the private-message, group-message and mark-read
     * handlers read from it instead of taking an intent argument.
     */
    private var pendingIntent: Intent? = null
    /**
     * When it is true at resume, the home fragment replaces mainContent and the flag is reset, so
     * the swap happens once per request.
     */
    @JvmField internal var needToShowSkeleton = false

    /**
     * Time of the last back press that showed the exit toast; a second press within 2000 ms leaves
     * the app.
     */
    private var lastBackPressTime: Long = 0L

    /**
     * Lets the permission check and device report run at most once per activity instance.
     */
    private var deviceInfoChecked = false

    /**
     * 用户当前频道列表页内容状态
     */
    private var roomListState = 0

    companion object {
        val logTag = Logger3.TaggedLogger("MainActivityTag")

        val greenColorJson =
            ChannelColorInfo("#6abc0f", "#6abc0f").toJson()
        /**
         * Solid light background applied by removeCurrentFragment when mainContent is emptied.
         */
        private val lightColorJson =
            ChannelColorInfo("#f0f2f8", "#f0f2f8").toJson()

        const val KEY_CLEAR_TOP: String = "clear_top"

        /**
         * Runs once, when the companion is first initialized, and gives GlobalConfig a context
         * provider built on the application object rather than on this activity.
         */
        init {
            val builder = GlobalConfig.builder()
            builder.setContextProvider(ContextProvider.of(CoreApplication.get()))
            GlobalConfig.init(builder)
        }
    }

    // 获取AndroidId
    private fun getAndroidId(context: Context): String {
        // Any Throwable, including a lookup failure, becomes an empty string, so callers always
        // get a non-null value.
        return try {
            Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        } catch (ignore: Throwable) {
            ""
        }
    }

    // 获取设备的iemi，设备唯一标识码
    private fun getImei(context: Context): String {
        // Returns "" when deviceId is null or the call throws, for example a SecurityException
        // when READ_PHONE_STATE is not granted.
        return try {
            val manager: TelephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            manager.deviceId ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    @SuppressLint("MissingPermission")
    private fun getMacAddress(context: Context): String {
        // A null WifiInfo, a null address or an exception all produce "" through the trailing
        // elvis.
        return try {
            val wifiMgr =
                context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val wifiInfo: WifiInfo? = wifiMgr.connectionInfo
            wifiInfo?.macAddress
        } catch (e: Exception) {
            null
        } ?: ""
    }

    /**
     * Order matters here: the layout must be set before any synthetic view such as mainViewPager
     * or drawer_layout is touched, and setupMenuFragment needs drawer_layout, which exists only
     * after setContentView.
     */
    override fun onCreate() {
        super.onCreate()
        window.setFormat(PixelFormat.TRANSLUCENT)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        emptyHook()
        setContentView(R.layout.activity_main)
        applyActivityDefaults(this)
        ViewModelRegistry.register(this)
        enableEventBus()
        // At this point roomListState is still 0, so handleLocateGroupMsg returns early, and a
        // group-message jump from the launch intent waits for onRoomListState(3).
        handleIntent(intent)
        setupViews()
        // The menu fragment opens the start drawer, so the screen starts with the menu showing.
        setupMenuFragment()
        title = ""
        UpdateChecker.check(context2)
        StartupInitializer.init(context2)
        stateWatcher.start()
        // When authentication is lost, a dialog that cannot be cancelled is shown; no button is
        // set on it here.
        authMonitor = AuthMonitor().apply {
            setListener(object : AuthMonitor.Listener {
                override fun onAuthStateChanged(isAuthenticated: Boolean, reason: Int) {
                    if (!isAuthenticated) {
                        val dialog = DialogBuilder.create(this@MainActivity)
                        dialog.setMessage(getString(R.string.account_crash))
                        dialog.setCancelable(false)
                        dialog.show()
                    }
                }
            })
        }
        VoiceFloatWindowHelper.start()
        MomentNewMsgManager.refreshNewMsgCount()
        VoiceFloatWindowHelper.start()
        StartupTracker.attach(this)
    }

    private fun emptyHook() {

    }

    /**
     * Runs on the first resume. Below API 23 permissions are granted at install, so the report goes
     * out directly.
     */
    private fun checkPermissionsAndReport() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPhonePermission()
        } else {
            reportDeviceInfo()
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private fun requestPhonePermission() {
        // Only READ_PHONE_STATE is ever checked, so this list holds zero or one entry.
        val permissionsToRequest = mutableListOf<String>()
        if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
            != PackageManager.PERMISSION_GRANTED) {
            permissionsToRequest.add(Manifest.permission.READ_PHONE_STATE)
        }

        // When READ_PHONE_STATE is not granted the list is non-empty, so the permission is
        // requested.
        if (permissionsToRequest.size == 0) {
            reportDeviceInfo()
        } else {
            // Request code 1024 is matched in onRequestPermissionsResult; a grant leads to
            // reportDeviceInfo, and a denial means no report is sent.
            requestPermissions(
                permissionsToRequest.toTypedArray(), 1024
            )
        }
    }

    private fun reportDeviceInfo() {
        GDTAction.logAction("START_APP")
        // All three helpers return "" on failure, so the report always gets three strings, some of
        // which may be empty.
        val imei = getImei(context2)
        val androidId = getAndroidId(context2)
        val mac = getMacAddress(context2)
        logTag.info("setUserDeviceInfo, imei=$imei, id=$androidId, mac=$mac")
        // Uses the activity's own Default-dispatcher scope, so DeviceReportCoroutine runs off the
        // main thread.
        launch {
            DeviceReportCoroutine(
                imei, mac, androidId
            ).run()
        }
    }

    override fun onResume() {
        super.onResume()
        if (needToShowSkeleton) {
            showHomeFragment()
            needToShowSkeleton = false
        }

        // The flag is set before the check because the permission dialog pauses and resumes the
        // activity; setting it first stops a second request from being made on that resume.
        if (!deviceInfoChecked) {
            deviceInfoChecked = true
            checkPermissionsAndReport()
        }
    }

    private fun setupViews() {
        // Leaves a gap of 40 dp between the chat page and the member page while swiping.
        mainViewPager.setPageMargin(DensityUtil.dp2px(40f))
        mainViewPager.adapter = viewPagerAdapter
        mainViewPager.addOnPageChangeListener(createPageChangeListener())
        // Page changes animate over 400 ms with an overshoot tension of 1.3, so the page springs
        // slightly past its end.
        mainViewPager.setScrollerDuration(400, OvershootInterpolator(1.3f))
        // Keeps up to two pages on each side of the current one alive, so the member page keeps
        // its state while off screen.
        mainViewPager.offscreenPageLimit = 2
        // Posted so that the first page is selected after the pager has been laid out.
        mainViewPager.post { mainViewPager.currentItem = 0 }
        voiceRoomBar = supportFragmentManager.findFragmentById(R.id.voiceRoomBar)
        drawer_layout.addDrawerListener(drawerListener)

        // On every layout pass, the menu container is stretched to the screen width while it does
        // not hold a MainMenuFragment; once the menu fragment is attached, the check fails and the
        // width is left alone.
        contentView.viewTreeObserver.addOnGlobalLayoutListener {
            if (supportFragmentManager.findFragmentById(R.id.menu_fragment) !is MainMenuFragment) {
                findViewById<FrameLayout>(R.id.menu_fragment).let { adjustMenuWidth(it) }
            }
        }
        val menuLayout = findViewById<FrameLayout>(R.id.menu_fragment)

        // Sets the width right away so the drawer covers the full screen before the first layout
        // pass.
        adjustMenuWidth(menuLayout)
    }

    /**
     * Replaces only the width in the existing layout params, which keeps the gravity that the
     * drawer layout relies on.
     */
    private fun adjustMenuWidth(view: View) {
        val params = view.layoutParams
        params.width = DisplayUtils.getScreenWidth(this)
        view.layoutParams = params
    }

    private fun setupMenuFragment() {
        // Using the class name as the tag lets a recreated activity reuse the fragment that
        // FragmentManager restored, instead of adding a second one.
        val tag = MainMenuFragment::class.java.name
        menuFragment =
            supportFragmentManager.findFragmentByTag(tag) as? MainMenuFragment ?: MainMenuFragment()
        menuFragment.menuListener = this
        menuFragment.drawerLayout = drawer_layout
        supportFragmentManager.beginTransaction()
            .replace(R.id.menu_fragment, menuFragment, tag).commitAllowingStateLoss()
        drawer_layout.openDrawer(Gravity.START)
    }

    /**
     * Does nothing if mainContent is missing from the layout; otherwise the pager becomes
     * scrollable only for a ChatFragment, and any other fragment also sends the pager back to page
     * 0.
     */
    private fun replaceMainFragment(fragment: Fragment) {
        findViewById<View>(R.id.mainContent)?.let { _ ->
            supportFragmentManager.beginTransaction()
                .replace(R.id.mainContent, fragment)
                .commitAllowingStateLoss()
            setPagerScrollable(fragment is ChatFragment)
        }
    }

    /**
     * After removal, the background falls back to the light color and the pager is locked on page
     * 0; nothing happens if mainContent is already empty.
     */
    fun removeCurrentFragment() {
        getCurrentFragment()?.let {
            supportFragmentManager
                .beginTransaction()
                .remove(it)
                .commitAllowingStateLoss()
            onColorChange(lightColorJson)
            setPagerScrollable(false)
        }
    }

    /**
     * Gives a chat fragment the chance to run onLeave before it is replaced; other fragment types
     * and null are ignored.
     */
    private fun hideChatFragment(fragment: Fragment?) {
        if (fragment == null) return
        if (fragment is ChatFragment) {
            (fragment as? ChatFragment)?.onLeave()
        }
    }

    /**
     * Returns early when discovery is already shown, so repeated clicks do not rebuild it.
     */
    private fun showDiscoveryFragment() {
        val current = getCurrentFragment()
        if (current is DiscoveryFragment) {
            return
        }

        hideChatFragment(current)
        replaceMainFragment(
            DiscoveryFragment()
        )
    }

    /**
     * Replaces mainContent only when it does not already hold a ChannelToolbarFragment.
     */
    fun showHomeFragment() {
        val currentFragment = getCurrentFragment()
        if (currentFragment !is ChannelToolbarFragment) {
            hideChatFragment(currentFragment)
            replaceMainFragment(ChannelToolbarFragment())
        }
    }

    /**
     * Only delegates to PreferenceGuide.showMenuEntryGuide; it does not check the login state.
     */
    fun checkLoginState() = PreferenceGuide.INSTANCE.showMenuEntryGuide(context2)

    /**
     * Back is handled in this order: member page to page 0, then any fragment handler, then
     * closing the drawer, then a double press to exit. For example, a press at t=0 shows the
     * toast, a press at t=1500 exits, and a press at t=2500 shows the toast again and resets the
     * timer.
     */
    override fun onBackPressed() {
        if (mainViewPager.currentItem == 1) {
            mainViewPager.setCurrentItem(0)
        } else if (!FragmentBackHandler.instance.handleBackPress(supportFragmentManager)) {
            if (drawer_layout.isDrawerOpen(Gravity.START)) {
                drawer_layout.closeDrawer(Gravity.START)
            } else {
                val curTime = System.currentTimeMillis()
                if (curTime - lastBackPressTime > 2000) {
                    CommonToast.showToast(activity2, "再按一次退出应用")
                    lastBackPressTime = curTime
                } else {
                    // The current activity is cleared before super finishes the activity.
                    CoreApplication.clearCurrentActivity()
                    super.onBackPressed()
                }
            }
        }
    }

    /**
     * New messages only cause the URL in pendingIntent to be marked read, and only if that intent
     * asked for it.
     */
    override fun onNewMessages(messageList: MutableList<MsgBoxMessage>) {
        updateReadStatusIfNeed()
    }

    /**
     * An intent carrying clear_top or kick_off stops here without reaching handleIntent, so
     * pendingIntent keeps the earlier intent; the kick-off dialog's positive button finishes the
     * activity.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        intent?: return
        if (intent.getBooleanExtra(KEY_CLEAR_TOP, false)) {
            logTag.info("just clear top")
            return
        }

        if (intent.getBooleanExtra("kick_off", false)) {
            logTag.info("show kick off tip")
            val dialog = DialogBuilder.create(this)
            dialog.setTitle(getString(R.string.kick_off_title))
            dialog.setMessage(getString(R.string.kick_off_tip))
            dialog.setPositiveClickListener { _, _ -> finish() }
            dialog.setCancelable(false)
            dialog.show()
            return
        }

        handleIntent(intent)
    }

    /**
     * pendingIntent is stored first because three of the handlers read from it. Each handler looks
     * only for its own extra, so a single intent can trigger several jumps.
     */
    private fun handleIntent(intent: Intent) {
        pendingIntent = intent
        handleInviteIntent(intent)
        handleMomentDetailIntent(intent)
        handleOpenUrlIntent(intent)
        handleLocatePrivateMsg()
        handleLocateGroupMsg()
        handleJumpPersonalIntent(intent)
    }

    /**
     * The jump runs through launchLifecycle, so it is tied to this activity's lifecycle; when the
     * user is logged out, only a toast is shown.
     */
    private fun handleLocatePrivateMsg() {
        val event =
            pendingIntent?.getParcelableExtra<JumpHelper.LocatePrivateMsgEvent>("extra.locate.private.msg")
                ?: return
        if (event.isValid()) {
            if (LoginResolver.isLoggedIn()) {
                launchLifecycle {
                    JumpHelper.locatePrivateMsg(
                        this@MainActivity,
                        event
                    )
                }
            } else {
                CommonToast.showToast("你已退出登录，请先重新登录")
            }
        }
    }


    /**
     * Called from handleIntent and from onRoomListState(3). pendingIntent is not cleared here, so
     * every later state-3 report reads the same extra again.
     */
    private fun handleLocateGroupMsg() {
        Logger3.debug(
            "push",
            "roomListState=${roomListState}} "
        )
        if (roomListState != 3) {
            return
        }

        val event =
            pendingIntent?.getParcelableExtra<JumpHelper.LocateChannelMsgEvent>("extra.locate.group.msg")
                ?: return
        if (event.isValid()) {
            if (LoginResolver.isLoggedIn()) {
                launchLifecycle {
                    JumpHelper.locateChannelMsg(
                        this@MainActivity,
                        event
                    )
                }
            } else {
                CommonToast.showToast("你已退出登录，请先重新登录")
            }
        }
    }

    /**
     * The return inside let exits the whole function; a valid event opens the personal page with
     * only the activity as an argument.
     */
    private fun handleJumpPersonalIntent(intent: Intent) {
        intent.getParcelableExtra<JumpHelper.JumpPersonal>("extra.jump.player.host.page")
            ?.let {
                if (!it.isValid()) {
                    return
                }
                if (LoginResolver.isLoggedIn()) {
                    GlobalScope.async(Dispatchers.Main) {
                        JumpHelper.openPersonalPage(
                            this@MainActivity
                        )
                    }
                } else {
                    CommonToast.showToast("你已退出登录，请先重新登录")
                }

            }
    }

    /**
     * A missing or invalid extra ends the handler; marking the URL read and clearing the
     * message-box unread count happen only when the user is logged in and the event asks for it.
     */
    private fun handleOpenUrlIntent(intent: Intent) {
        val event = intent.getParcelableExtra<JumpHelper.OpenUrlEvent>("extra.open.url")
        if (event == null || !event.isValid()) {
            return
        }
        if (LoginResolver.isLoggedIn()) {
            GlobalScope.async(Dispatchers.Main) {
                JumpHelper.openUrl(
                    this@MainActivity, event
                )
            }

            if (event.needMarkRead()) {
                // handleIntent has already stored this same intent in pendingIntent, so
                // updateReadStatusIfNeed reads this event's URL.
                updateReadStatusIfNeed()
                msgBoxManager.clearUnreadCount()
            }
        } else {
            CommonToast.showToast("你已退出登录，请先重新登录")
        }
    }

    /**
     * Reads the event from pendingIntent, not from a parameter, so it works both here and from
     * onNewMessages; it needs an event that is both valid and marked as needing a read mark.
     */
    private fun updateReadStatusIfNeed() {
        Logger3.info("push", "updateReadStatusIfNeed")
        val event = pendingIntent?.getParcelableExtra<JumpHelper.OpenUrlEvent>("extra.open.url") ?: return
        if (event.isValid() && event.needMarkRead()) {
            Logger3.info("push", "set read status url = " + event.url)
            msgBoxManager.setReadStatus(event.url, true)
        }
    }

    /**
     * When the user is logged out, the event is posted on the default EventBus after the toast so
     * that other subscribers can handle it.
     */
    private fun handleMomentDetailIntent(intent: Intent) {
        intent.getParcelableExtra<JumpHelper.MomentDetailJumpEvent>("extra.jump.moment.detail")?.let {
            if (!it.isValid()) {
                return
            }
            if (LoginResolver.isLoggedIn()) {
                GlobalScope.async(Dispatchers.Main) {
                    JumpHelper.openMomentDetail(
                        this@MainActivity, it
                    )
                }
            } else {
                CommonToast.showToast("你已退出登录，请先重新登录")
                EventBus.getDefault().post(it)
            }
        }
    }

    /**
     * A missing extra logs the same error as an invalid event and returns through the elvis let
     * block.
     */
    private fun handleInviteIntent(intent: Intent) {
        val event = intent.getParcelableExtra<JumpHelper.ShowInviteDialogEvent>("extra.invite.jump")
            ?: let {
                logTag.error("invite info is invalid")
                return
            }

        if (event.isValid()) {
            if (LoginResolver.isLoggedIn()) {
                GlobalScope.async(Dispatchers.Main) {
                    JumpHelper.showInviteDialog(
                        this@MainActivity, event
                    )
                }
            } else {
                CommonToast.showToast("你已退出登录，请先重新登录")
                EventBus.getDefault().post(event)
            }
        } else {
            logTag.error("invite info is invalid")
        }
    }

    /**
     * Runs on the main dispatcher of GlobalScope, so it is not cancelled when the activity is
     * destroyed.
     */
    fun connectVoiceGuild(guild: GuildInfo,
        channel: ChannelInfo
    ) {
        GlobalScope.launch(Dispatchers.Main) {
            connectGuildVoiceRoom(guild, this@MainActivity, channel)
        }
    }

    /**
     * Besides its own watchers, this releases the CoreManager singleton and disconnects any
     * current voice session.
     */
    override fun onDestroy() {
        super.onDestroy()
        ViewModelRegistry.unregister(this)
        stateWatcher.stop()
        CoreManager.getInstance().release()
        authMonitor.release()
        VoiceBaseSession.currentSession?.disconnect()
    }

    /**
     * State 1 shows the error-menu fragment in edit mode, 2 shows it without edit mode, and 0
     * shows discovery only when a playing channel exists; any other value is ignored.
     */
    override fun onMenuState(
        state: Int, hasPlayingChannel: Boolean
    ) {
        when (state) {
            1 -> {
                showMenuFragment(true)
            }

            0 -> {
                if (hasPlayingChannel) {
                    showDiscoveryFragment()
                }
            }

            2 -> {
                showMenuFragment(false)
            }
        }
    }

    /**
     * Resets the pager to page 0, builds a fresh member fragment, and starts a new
     * LaunchGuildEvent that replaces any previous one in currentRoom without sending it.
     */
    override fun onRoomItemClick(
        guild: GuildInfo, closeDrawer: Boolean
    ) {
        logTag.info("onRoomItemClick, closeDrawer = $closeDrawer")
        if (closeDrawer) {
            drawer_layout.closeDrawer(Gravity.START)
        }
        mainViewPager.currentItem = 0
        showMemberFragment(guild)

        LaunchGuildEvent(guild.guildId).run {
            start()
            currentRoom = this
        }
    }

    // 频道列表加载结果：3 成功，2 服务器错误，1 网络错误，0 空数据
    override fun onChannelListState(code: Int) {
        // Code 3 only ends the launch_app trace and leaves currentRoom in place; codes 2, 1 and 0
        // send currentRoom with the matching error and clear it, so each event is sent at most
        // once.
        when (code) {
            3 -> StatReporter.endTrace("launch_app")
            2 -> {
                currentRoom?.let {
                    it.setError(BaseEvent2.ErrorCode.ServerError)
                    it.send()
                }
                currentRoom = null
            }

            1 -> {
                currentRoom?.let {
                    it.setError(BaseEvent2.ErrorCode.NetworkError)
                    it.send()
                }
                currentRoom = null
            }
            0 -> {
                currentRoom?.let {
                    it.setError(BaseEvent2.ErrorCode.EmptyData)
                    it.send()
                }
                currentRoom = null
            }
        }
    }

    /**
     * Voice channels go through the permission-checked voice join, and others go through
     * locateChannelMessage. A pending room event is then stopped and sent, so a room click
     * followed by a channel click sends one event that covers both.
     */
    override fun onChannelItemClick(
        guild: GuildInfo,
        channel: ChannelInfo,
        closeDrawer: Boolean,
        msgSeqId: Long?
    ) {
        logTag.info("onChannelItemClick, closeDrawer = $closeDrawer")
        if (closeDrawer) {
            drawer_layout.closeDrawer(Gravity.START)
        }

        if (channel.isVoiceChannel) {
            this.joinVoiceChannel(
                guild,
                channel
            )
        } else {
            this.locateChannelMessage(
                guild,
                channel,
                msgSeqId
            )
        }

        currentRoom?.run {
            stop()
            send()
            currentRoom = null
        }
    }

    override fun onCloseMenuClick() {
        drawer_layout.closeDrawer(Gravity.START)
    }

    override fun onNavClick() {
        toggleDrawerOrPager(Gravity.START)
    }

    override fun onDiscoveryClick() {
        StatReporter.report(DiscoveryClickEvent())
        drawer_layout.closeDrawer(Gravity.START)
        showDiscoveryFragment()
    }

    override fun onAddOrDeleteRoom() {
        if (!drawer_layout.isDrawerOpen(Gravity.START)) {
            drawer_layout.openDrawer(Gravity.START)
        }
    }

    /**
     * An identical string is skipped; unparseable JSON falls back to ChannelColorInfo.DEFAULT.
     * Equal start and end colors give a solid background, which requires a string Color.parseColor
     * accepts, such as #f0f2f8; otherwise a gradient drawable is used.
     */
    override fun onColorChange(colorValue: String) {
        if (colorValue == currentColorValue) {
            return
        }

        var colorInfo = ChannelColorInfo.fromJson(colorValue)
        if (colorInfo == null) {
            colorInfo = ChannelColorInfo.DEFAULT
        }

        if (colorInfo.startColor == colorInfo.endColor) {
            drawer_layout.backgroundColor = Color.parseColor(colorInfo.startColor)
        } else {
            drawer_layout.background =
                colorInfo.toDrawable()
        }
        currentColorValue = colorValue
    }

    /**
     * The result is forwarded to the menu fragment and to whatever fragment fills mainContent,
     * since both may have started the activity that returned.
     */
    override fun onActivityResult(requestCode: Int,
        resultCode: Int,
        data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        menuFragment.onActivityResult(requestCode, resultCode, data)
        val currentFragment = getCurrentFragment()
        currentFragment?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Only page selection is handled; the scroll callbacks are left empty.
     */
    private fun createPageChangeListener(): ViewPager.OnPageChangeListener {
        return object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                this@MainActivity.hideKeyboard()
                // page 1 is the member page: it loads its list when first shown
                if (position == 1) memberFragment?.tryLoadRoomMembers()
            }
        }
    }

    /**
     * Stores the state for handleLocateGroupMsg's guard, and on 3 retries the group-message jump
     * from pendingIntent.
     */
    override fun onRoomListState(state: Int) {
        roomListState = state
        if (state == 3) {
            handleLocateGroupMsg()
        }
    }

    override fun onMemberBackClick() {
        mainViewPager.currentItem = 0
    }

    /**
     * Only the roomMember item is handled here, by moving to the member page; every other item
     * goes to onOptionsItemSelected.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        val id = item?.itemId
        if (id == R.id.roomMember) {
            toggleDrawerOrPager(Gravity.END)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * When layout_member is absent, nothing is created and memberFragment keeps its previous
     * value.
     */
    private fun showMemberFragment(guild: GuildInfo) {
        findViewById<View>(R.id.layout_member)?.let {
            memberFragment = RoomMemberFragment.newInstance(guild)
            supportFragmentManager.beginTransaction().replace(
                R.id.layout_member,
                memberFragment!!
            ).commitAllowingStateLoss()
        }
    }

    /**
     * The new ErrorFragment reports to menuFragment, and any chat fragment gets onLeave before it
     * is replaced.
     */
    private fun showMenuFragment(editRoom: Boolean) {
        val menu = ErrorFragment.newInstance(
            editRoom,
            true
        )
        menu.listener = menuFragment
        hideChatFragment(getCurrentFragment())
        replaceMainFragment(menu)
    }

    /**
     * Locking the pager also moves it back to page 0, so the member page is never left showing
     * while it cannot be swiped away.
     */
    private fun setPagerScrollable(scrollable: Boolean) {
        if (!scrollable) {
            mainViewPager.currentItem = 0
        }
        mainViewPager.setCanScroll(scrollable)
    }

    /**
     * Logged-out users are ignored. If the same channel is already open and its session is
     * authorized, the message is located in place; otherwise an enter event is reported, choosing
     * the playing or chat kind from channel.isPlaying, and a new ChatFragment replaces the old
     * one.
     */
    private fun locateChannelMessage(
        guild: GuildInfo,
        channel: ChannelInfo,
        msgSeqId: Long?
    ) {
        Logger3.info(
            "locateChannelMessage",
            "onChatChannelClick guildId = ${guild.guildId} channelId = ${channel.channelId} msgSeqId = $msgSeqId"
        )
        if (!LoginResolver.isLoggedIn()) {
            logTag.info("onChatChannelClick, but has no login state.return!")
            return
        }
        val currentFragment = getCurrentFragment()

        if (currentFragment is ChatFragment) {
            val fragment = currentFragment
            if (fragment.getChannel().channelId == channel.channelId &&
                ChannelSessionManager.instance.getChannelSession(channel).isAuthorized) {
                Logger3.debug("locateChannelMessage", "enter same channel")
                // 同一频道内只需定位消息并刷新数据
                fragment.locateMessage(msgSeqId)
                fragment.refreshData()
                return
            }
        }

        if (!channel.isPlaying) {
            StatReporter.report(
                EnterChatChannelEvent(
                    guild.guildId,
                    channel.channelId
                )
            )
        } else {
            StatReporter.report(
                EnterPlayingChannelEvent(
                    guild.guildId,
                    channel.channelId
                )
            )
        }

        hideChatFragment(currentFragment)
        Logger3.debug("locateChannelMessage", "enter different channel")
        ChatFragment.newInstance(
            guild,
            channel
        ).also {
            replaceMainFragment(it)
            // The commit is asynchronous, so locateMessage is called before the new fragment's
            // view exists; a null msgSeqId skips it.
            if (msgSeqId != null) {
                it.locateMessage(msgSeqId)
            }
        }
    }

    /**
     * The enter event is reported before the permission check, so it is counted even when
     * permission is later denied; permission results with codes other than 1024 go back to
     * VoicePermissionHelper.
     */
    private fun joinVoiceChannel(
        guild: GuildInfo,
        channel: ChannelInfo
    ) {
        StatReporter.report(
            EnterVoiceChannelEvent(
                guild.guildId,
                channel.channelId
            )
        )

        VoicePermissionHelper.connectVoiceGuildWithPermissionCheck(
            this, guild, channel
        )
    }

    // Its one caller, the private-message jump, runs only when logged in, so the user id is set.
    internal fun updateUserReadedMsgToServer(sessionId: String, msgSeq: Int) {
        // The !! throws if no user id is set. The LiveData is observed with this activity as owner
        // and an empty observer, which makes the request run while the result is ignored.
        val req = UpdateUserReadedMsgSeqReq(com.tencent.wetalk.app.getUserId()!!, "1", sessionId, msgSeq)
        Logger3.info("push", "updateUserReadedMsgToServer : " + req.toString())
        ApiService.get().updateUserReadedMsgSeq(req).asLiveData().observe(this, Observer { })
    }

    /**
     * Delivered on the main thread; only SUCCESS events start the install screen, and their data
     * must be a String or the cast throws.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onEvent(event: DownloadService.DownloadEvent) {
        if (event.type == DownloadService.EventType.SUCCESS) {
            InstallApkActivity.start(this, event.data as String)
        }
    }

    fun onVoicePermissionsDenied() {
        CommonToast.showToast(getString(R.string.voice_permissions_denied))
    }

    /**
     * Code 1024 is the phone-state request, and the device report is sent only when
     * verifyPermissions finds that every result was granted; all other codes belong to the voice
     * permission flow.
     */
    override fun onRequestPermissionsResult(requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1024) {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                reportDeviceInfo()
            }
        } else {
            VoicePermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults)
        }
    }

    fun onFriendListClick() {
        FriendListActivity.Companion.start(this)
    }

    /**
     * START toggles the drawer, hiding the keyboard and clearing pager focus before it opens; END
     * goes to the member page; other gravities are ignored.
     */
    private fun toggleDrawerOrPager(gravity: Int) {
        when (gravity) {
            Gravity.START -> {
                if (drawer_layout.isDrawerOpen(gravity)) {
                    drawer_layout.closeDrawer(gravity)
                } else {
                    this.hideKeyboard()
                    mainViewPager.clearFocus()
                    drawer_layout.openDrawer(gravity)
                }
            }

            Gravity.END -> mainViewPager.currentItem = 1
        }
    }

    override fun onUnreadCountChanged(pendingCount: Int) {
    }

    fun getLayoutResId(): Int = 0

    /**
     * Returns whatever fragment fills mainContent, or null when it is empty; most methods above
     * use this to decide whether to leave a chat or to skip a replacement.
     */
    fun getCurrentFragment() = supportFragmentManager.findFragmentById(R.id.mainContent)

}
