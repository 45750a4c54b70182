/*
 * Waits delay milliseconds, then calls loadCommentsAt on the list with 0L.
 */
package com.tencent.wetalk.minepage.moment.detail

import kotlinx.coroutines.delay

class TopCommentDelayCoroutine(private val list: MomentCommentList, private val delay: Long) {

    suspend fun run() {
        // This suspends without blocking the thread, and cancelling the coroutine during the wait
        // skips the load.
        delay(delay)
        MomentCommentList.loadCommentsAt(list, 0L)
    }
}
