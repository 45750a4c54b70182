/*
 * Entry screen that prepares the app and then routes into it. onCreate starts a permission-checked
 * setup. setup awaits the shared X5 initialization and calls onReady with a delay that pads
 * startup to about one second. onReady and onNewIntent feed parseIntent, which turns the launch
 * URI into one of several jump events kept in fields. resolveJumpEvent then picks a single event,
 * and the screen either hands it to an already running activity or goes through checkLoginAndEnter
 * to MainActivity or LoginActivity.
 */
package com.tencent.wetalk.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.support.v7.app.AppCompatActivity
import com.tencent.wetalk.AppRouter
import com.tencent.wetalk.InviteUriParser
import com.tencent.wetalk.JumpUriParser
import com.tencent.wetalk.MomentDetailUriParser
import com.tencent.wetalk.JumpHelper.JumpPersonal
import com.tencent.wetalk.JumpHelper.LocateChannelMsgEvent
import com.tencent.wetalk.JumpHelper.LocatePrivateMsgEvent
import com.tencent.wetalk.JumpHelper.MomentDetailJumpEvent
import com.tencent.wetalk.JumpHelper.OpenUrlEvent
import com.tencent.wetalk.JumpHelper.ShowInviteDialogEvent
import com.tencent.wetalk.R
import com.tencent.wetalk.app.NotificationHelper
import com.tencent.wetalk.core.AppCore
import com.tencent.wetalk.core.CoreApplication
import com.tencent.wetalk.core.coroutines.launchLifecycle
import com.tencent.wetalk.core.httpservice.ClockSyncManager
import com.tencent.wetalk.login.LoginActivity
import com.tencent.wetalk.login.LoginResolver
import com.tencent.wetalk.main.MainActivity
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity
import unnamed.LaunchAppAction
import unnamed.Logger3
import unnamed.StatReporter

class SplashActivity : AppCompatActivity() {

    companion object {
        const val TAG = "SplashActivityTag"

        private var logger = Logger3.TaggedLogger(TAG)

        // X5 kernel initialization is started once and awaited by every caller.
        private val awaitInitX5Environment: Deferred<Boolean> by lazy {
            // GlobalScope is not tied to this activity, so initialization keeps running if the
            // splash is destroyed, and a later SplashActivity instance awaiting the same Deferred
            // gets the stored result at once.
            GlobalScope.async { initX5Environment() }
        }
    }

    /**
     * Stops setup from launching a second init wait when it is reached by more than one path, such
     * as onPermissionDenied after an earlier call.
     */
    private var setupStarted = false


    /**
     * True only while LoginActivity was started from checkLoginAndEnter; onNewIntent then clears
     * notifications.
     */
    private var waitingForLogin = false

    /**
     * Holds the single event chosen by resolveJumpEvent, which is sent to MainActivity under
     * jumpExtraKey.
     */
    private var jumpEvent: Parcelable? = null
    private var scheme: String? = null
    private var host: String? = null

    /**
     * parseIntent only sets these fields and never clears them, so an event from an earlier intent
     * remains until a later URI of the same kind overwrites it.
     */
    private var inviteDialogEvent: ShowInviteDialogEvent? = null
    private var momentDetailEvent: MomentDetailJumpEvent? = null
    private var locateChannelMsgEvent: LocateChannelMsgEvent? = null
    private var locatePrivateMsgEvent: LocatePrivateMsgEvent? = null
    private var openUrlEvent: OpenUrlEvent? = null
    private var jumpPersonalEvent: JumpPersonal? = null

    private var jumpExtraKey = ""

    /**
     * Setup basic installations is ready, and is safe to run and resume activities anywhere.
     */
    private fun onReady(delayLaunch: Long) {
        parseIntent(intent)
        logger.info("ready to start scheme = $scheme, host = $host")
        // For a plain launch-app URI while the app already has a current activity, the splash just
        // closes and leaves the running screens as they are.
        if (AppRouter.isLaunchAppAction(scheme, host)) {
            if (CoreApplication.getCurrentActivity() != null) {
                finish()
                return
            }
        }

        resolveJumpEvent()

        // With a jump event and a live activity there are three cases. A LoginActivity on top
        // receives the event over EventBus. A user who is not logged in is brought back to
        // LoginActivity without the event. Otherwise MainActivity is reopened with the event as an
        // extra.
        jumpEvent?.let {
            val currentActivity: Activity? = CoreApplication.getCurrentActivity()
            logger.info("onReady currentActivity=$currentActivity")
            if (currentActivity != null) {
                if (currentActivity is LoginActivity) {
                    EventBus.getDefault().post(it)
                } else {
                    if (!LoginResolver.isLoggedIn()) {
                        val intent = intentFor<LoginActivity>()
                        // SINGLE_TOP plus CLEAR_TOP reuses an existing LoginActivity in the task
                        // and drops the activities above it, instead of stacking a new copy.
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                        finish()
                        return
                    } else {
                        val intent = intentFor<MainActivity>(
                            // For Invite scheme and others.
                            jumpExtraKey to it
                        )
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                    }
                }
                // Whenever a current activity existed, the splash finishes here, so
                // checkLoginAndEnter is not reached.
                finish()
                return
            }
        }

        logger.debug("isTaskRoot: ${isTaskRoot} isCategeroyLauncher: ${intent.hasCategory(Intent.CATEGORY_LAUNCHER)}")
        // A launcher intent on an activity that is not the task root means the task is already
        // running underneath; finishing returns the user to it.
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
            finish()
            return
        }

        // The wait runs in a lifecycle-bound coroutine.
        launchLifecycle {
            logger.debug("delayLaunch: ${delayLaunch}ms")
            delay(delayLaunch)
            checkLoginAndEnter()
        }
    }

    private fun resolveJumpEvent() {
        // The first non-null event wins in this order: for example, an invite and an open-url
        // event both set send only the invite. When none are set, jumpEvent and jumpExtraKey keep
        // their previous values.
        when {
            inviteDialogEvent != null -> {
                jumpExtraKey = "extra.invite.jump"
                jumpEvent = inviteDialogEvent
            }
            momentDetailEvent != null -> {
                jumpExtraKey = "extra.jump.moment.detail"
                jumpEvent = momentDetailEvent
            }
            openUrlEvent != null -> {
                jumpExtraKey = "extra.open.url"
                jumpEvent = openUrlEvent
            }
            locateChannelMsgEvent != null -> {
                jumpExtraKey = "extra.locate.group.msg"
                jumpEvent = locateChannelMsgEvent
            }
            locatePrivateMsgEvent != null -> {
                jumpExtraKey = "extra.locate.private.msg"
                jumpEvent = locatePrivateMsgEvent
            }
            jumpPersonalEvent != null -> {
                jumpExtraKey = "extra.jump.player.host.page"
                jumpEvent = jumpPersonalEvent
            }
        }
    }

    /**
     * The caller finishes the splash after this. Without a chosen event, MainActivity starts with
     * no jump extra.
     */
    fun launchMainWithJump() {
        resolveJumpEvent()
        jumpEvent?.let { it ->
            val intent = intentFor<MainActivity>(
                // For Invite scheme and others.
                jumpExtraKey to it
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            startActivity(intent)
        } ?: run {
            startActivity<MainActivity>()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reported before super.onCreate, on every creation of the splash.
        StatReporter.report(LaunchAppAction()) //统计使用者的激活
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_splash)

        LoginResolver.notifyLogoutEvent()

        setupWithPermissionCheck()

        waitingForLogin = false

        // 开始同步校时
        ClockSyncManager.instance.syncServerTime()

        NotificationHelper.INSTANCE.initialize()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to the two-argument overload, which takes just the request code and
        // grant results.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // getIntent is not replaced, so onReady later re-parses the original intent, but events
        // from this new intent are already in the fields and reach resolveJumpEvent.
        parseIntent(intent)
        logger.info("onNewIntent scheme = $scheme, host = $host")
        if (waitingForLogin) {
            LoginResolver.clearNotifications(this)
        }
    }

    fun onPermissionDenied() {
        // Startup still continues through setup, so a denied permission only leads to this
        // warning.
        logger.warn("Permission denied. Load X5 kernel may FAILED!")
        setup()
    }

    fun setup() {
        if (setupStarted) {
            return
        }

        launchLifecycle {
            val timeStart = System.currentTimeMillis()
            // The first await anywhere triggers the lazy start of initialization; later awaits
            // return the same result.
            awaitInitX5Environment.await()
            val timeSpent = System.currentTimeMillis() - timeStart
            logger.debug("InitX5Environment finished: $timeSpent ms")

            // Pads the splash to about one second: an init taking 300 ms gives a 700 ms delay,
            // while 1500 ms gives max(0, -500) = 0.
            onReady(Math.max(0, 1000 - timeSpent))
        }
        // Set after the coroutine is launched; the early return above then turns any repeat call
        // on this instance into a no-op.
        setupStarted = true
    }

    /**
     * Watch for login event.
     */
    internal fun checkLoginAndEnter() {
        if (LoginResolver.isLoggedIn()) {
            launchMainWithJump()
            finish()
        } else {
            // Login completion is delivered to AuthEventListener; waitingForLogin marks that this
            // splash stays open under LoginActivity until then.
            val authHolder = AppCore.newAuthHolder()
            // The listener gets both this activity and the holder it is attached to.
            authHolder.setListener(AuthEventListener(this, authHolder))
            LoginResolver.clearNotifications(this)
            waitingForLogin = true
            startActivity<LoginActivity>()
        }
    }

    private fun parseIntent(intent: Intent?) {
        // Only intents carrying a data URI change state. scheme and host are overwritten for each
        // such URI, and at most one event field is set per URI, by the first matching action.
        intent?.let { it ->
            it.data?.let { uri ->
                scheme = uri.scheme
                host = uri.host
                Logger3.info("push", "uri = $uri")
                when {
                    AppRouter.isInviteAction(scheme, host) -> {
                        Logger3.info("push", "Invite")
                        inviteDialogEvent = InviteUriParser.INSTANCE.parseInviteEvent(uri)
                    }
                    AppRouter.isMomentDetailAction(scheme, host) -> {
                        Logger3.info("push", "MomentDetail")
                        momentDetailEvent = MomentDetailUriParser.INSTANCE.parseMomentDetailEvent(uri)
                    }
                    AppRouter.isOpenUrlAction(scheme, host) -> {
                        Logger3.info("push", "OpenUrl")
                        openUrlEvent = JumpUriParser.INSTANCE.parseOpenUrl(uri)
                    }
                    AppRouter.isLocateChannelMsgAction(scheme, host) -> {
                        Logger3.info("push", "LocateChannelMsg")
                        locateChannelMsgEvent = JumpUriParser.INSTANCE.parseLocateChannelMsg(uri)
                    }
                    AppRouter.isLocatePrivateMsgAction(scheme, host) -> {
                        Logger3.info("push", "LocatePrivateMsg")
                        locatePrivateMsgEvent = JumpUriParser.INSTANCE.parseLocatePrivateMsg(uri)
                    }
                    AppRouter.isJumpPersonalAction(scheme, host) -> {
                        Logger3.info("push", "JumpPlayerHostPage")
                        jumpPersonalEvent = JumpUriParser.INSTANCE.parseJumpPersonal(uri)
                    }
                }
            }
        }
    }

}
