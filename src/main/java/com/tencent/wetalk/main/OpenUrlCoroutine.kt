/*
 * Waits one second, then opens the event's URL in the web view activity, using the activity's
 * context2.
 */
package com.tencent.wetalk.main

import com.tencent.wetalk.JumpHelper
import com.tencent.wetalk.WebViewActivity
import kotlinx.coroutines.delay

class OpenUrlCoroutine(private val activity: MainActivity, private val event: JumpHelper.OpenUrlEvent) {
    suspend fun run() {
        delay(1000)
        WebViewActivity.start(activity.context2, event.url)
    }
}
