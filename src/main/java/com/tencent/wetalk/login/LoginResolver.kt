/*
 * Coordinates login and session teardown as a singleton. startLogin first resets any live session
 * and waits for its release job. It then gives the login helper a callback bound to a new channel
 * and returns that channel, from which the caller receives one result. A reset clears channel
 * sessions, disconnects voice, releases the session manager at once or after the disconnect, and
 * clears notifications.
 */
package com.tencent.wetalk.login

import android.annotation.SuppressLint
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.tencent.WGSessionManager
import com.tencent.wetalk.core.AppCore
import com.tencent.wetalk.main.voice.base.VoiceBaseSession
import com.tencent.wglogin.datastruct.AuthType
import com.tencent.wglogin.datastruct.ResultCode
import com.tencent.wglogin.wgauth.AuthInfo2
import com.xiaomi.mipush.sdk.MiPushClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.jetbrains.anko.startActivity
import unnamed.ChannelSessionManager
import unnamed.Logger3
import unnamed.MainHandler
import unnamed.WgLoginHelper

object LoginResolver {

    // definitions

    data class LoginResult(val authType: AuthType, val license: AuthInfo2?, val error: ResultCode?)

    // private props

    private var sessionJob:Job? = null

    /**
     * Kept so that onActivityResult reaches the helper that the latest startLogin used.
     */
    @SuppressLint("StaticFieldLeak")
    private var loginManager: WgLoginHelper? = null

    private val coreContext = AppCore.newAuthHolder()

    // functions

    fun isLoggedIn(): Boolean {
        // Counts as logged in only when both the authorized flag is set and the user id is
        // non-null.
        return AppCore.getAuthManager().isAuthorized && AppCore.getAuthManager().userId != null
    }

    fun notifyLogoutEvent() = coreContext.setListener(AuthClearedListener.INSTANCE)

    /**
     * When not logged in, opens LoginActivity if a context is given and returns false; with a null
     * context it just returns false.
     */
    fun ensureLoggedIn(context: Context?): Boolean {
        if (isLoggedIn()) {
            return true
        } else {
            context?.run {
                startActivity<LoginActivity>()
            }
            return false
        }
    }

    suspend fun startLogin(authType: AuthType, activity: Activity): Channel<LoginResult>{
        resetAndAwaitSession(activity = activity)
        // The channel has no buffer, so the callback's send suspends until the caller receives.
        val scope = Channel<LoginResult>()
        loginManager = WgLoginHelper.getInstance(
            activity.applicationContext
        ).apply {
            setAuthListener(LoginCallback(authType, scope, activity))
            login(authType, activity);
        }
        return scope
    }

    fun onActivityResult(requestCode:Int, resultCode: Int, data: Intent?) {
        loginManager?.onActivityResult(requestCode, resultCode, data)
    }

    fun resetSession(kickOff: Boolean = false, activity: Activity) {
        Logger3.info("LoginResolver", "isLogin = ${isLoggedIn()}, kickOff = ${kickOff}")
        // Does nothing when not logged in, so no release job starts and notifications stay.
        if (!isLoggedIn()) return
        MainHandler.reset()
        startSessionJob(kickOff)
        clearNotifications(activity)
    }

    fun clearNotifications(activity: Activity) {
        val manager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancelAll()
        MiPushClient.clearNotification(activity)
    }

    fun startSessionJob(kickOff: Boolean = false) {
        // A pending release job means teardown is already running, so a repeat call returns early.
        if (sessionJob != null) return
        ChannelSessionManager.instance.clearSessions()
        val disconnectSession: Job? = VoiceBaseSession.currentSession?.disconnect()
        // Release waits for the voice disconnect only when not kicked off and still authorized;
        // otherwise it runs at once.
        if (!kickOff && WGSessionManager.isAuthorized()) {
            sessionJob = GlobalScope.launch(Dispatchers.Main) {
                // Release waits until voice disconnect has finished; clearSessions() above has
                // already exited the channel sessions.
                disconnectSession?.join()
                WGSessionManager.release()
                sessionJob = null
            }
        } else {
            WGSessionManager.release()
        }
    }

    internal suspend fun resetAndAwaitSession(kickOff: Boolean = false, activity: Activity) {
        resetSession(kickOff, activity)
        // Returns immediately when no release job is pending, for example after an immediate
        // release.
        sessionJob?.join()
    }

}
