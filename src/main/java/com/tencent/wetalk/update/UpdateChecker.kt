package com.tencent.wetalk.update

import android.content.Context
import com.tencent.wetalk.login.LoginResolver

/**
 * The update check MainActivity runs when it is created: a logged-in user is shown UpdateActivity
 * when the server offers a newer version.
 */
object UpdateChecker {
    fun check(context: Context) {
        if (LoginResolver.isLoggedIn()) {
            UpdateHelper.instance.observeVersionUpdate(context)
        }
    }
}
