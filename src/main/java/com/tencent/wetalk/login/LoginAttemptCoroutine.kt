/*
 * Runs one login attempt for an activity. It marks the activity busy and shows progress while it
 * waits for the first result on LoginResolver's channel. Then it finishes the activity with
 * RESULT_OK when a license arrives, or shows a toast chosen by the error code.
 */
package com.tencent.wetalk.login

import android.app.Activity
import com.tencent.wetalk.R
import com.tencent.wglogin.datastruct.AuthType
import com.tencent.wglogin.datastruct.ResultCode
import unnamed.CommonToast
import unnamed.Logger3

private class LoginAttemptCoroutine(private val activity: LoginActivity, private val type: AuthType) {
    suspend fun run() {
        activity.isLogin = true
        activity.progressDialog.show()
        val d = LoginResolver.startLogin(type, activity)
        // Suspends until the auth callback sends its result, because the channel has no buffer.
        val result = d.receive()
        activity.progressDialog.dismiss()
        activity.isLogin = false
        val license = result.license
        if (license != null) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        } else {
            Logger3.error("LoginActivity", "login fail, error = ${result.error}");
            when (result.error) {
                // A cancellation is only logged and shows no toast.
                ResultCode.CANCELED -> {
                    // do nothing
                }
                ResultCode.UNINSTALL -> {
                    // Picks the WeChat string for WX and the QQ string for every other auth type.
                    if (type === AuthType.WX) {
                        CommonToast.showToast(activity.getString(R.string.login_uninstall_wechat))
                    } else {
                        CommonToast.showToast(activity.getString(R.string.login_uninstall_qq))
                    }
                }
                else -> {
                    CommonToast.showToast(activity, activity.getString(R.string.login_fail))
                }
            }
        }
    }
}
