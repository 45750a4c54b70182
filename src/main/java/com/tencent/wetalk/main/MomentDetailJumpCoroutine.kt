/*
 * Waits one second, then opens the detail screen for the event's moment and author, passing null
 * as the last argument.
 */
package com.tencent.wetalk.main

import com.tencent.wetalk.JumpHelper
import com.tencent.wetalk.minepage.moment.detail.MomentDetailActivity
import kotlinx.coroutines.delay

class MomentDetailJumpCoroutine(private val activity: MainActivity, private val event: JumpHelper.MomentDetailJumpEvent) {

    suspend fun run() {
        delay(1000)
        MomentDetailActivity.Companion.start(activity, event.momentId, event.authorId, null)
    }
}
