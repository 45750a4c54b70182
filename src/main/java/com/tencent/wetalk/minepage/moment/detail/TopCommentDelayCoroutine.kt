package com.tencent.wetalk.minepage.moment.detail

import kotlinx.coroutines.delay

class TopCommentDelayCoroutine(private val list: MomentCommentController, private val delay: Long) {

    suspend fun run() {
        // After waiting delay milliseconds, reload comments at position 0L.
        delay(delay)
        list.loadCommentsAt(0L)
    }
}
