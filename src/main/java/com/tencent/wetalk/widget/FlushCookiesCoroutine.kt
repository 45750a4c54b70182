/*
 * Flushes the web view's cookies to storage on an IO coroutine, using flush on Lollipop and later
 * and CookieSyncManager otherwise, then logs it; returns the launched Job.
 */
package com.tencent.wetalk.widget

import android.os.Build
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.CookieSyncManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.Logger

internal fun BaseWebView.flushCookies() = GlobalScope.launch(Dispatchers.IO) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().run {
                flush()
            }
        } else {
            CookieSyncManager.createInstance(context)
                    .sync()
        }

        Logger.verbose("BaseWebView", "Cookies Flushed")
    }
