/*
 * Publishes a text-only moment with no images or video.
 */
package com.tencent.wetalk.minepage.moment.create

internal suspend fun CreateMomentActivity.publishTextMomentCoroutine(msg: String) {
    // publish moment
    publishMoment(msg, null, null)
}
