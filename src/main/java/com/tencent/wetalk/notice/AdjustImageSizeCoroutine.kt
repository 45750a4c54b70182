/*
 * Runs MediaPathChecker.checkPath for the given media item on the main thread, suspending the
 * caller until the check returns.
 */
package com.tencent.wetalk.notice

import com.tencent.wetalk.main.chat.video.MediaPathChecker
import com.tencent.wetalk.main.chat.video.PhoneMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun adjustImageSizeCoroutine(mediaInfo: PhoneMedia) = withContext(Dispatchers.Main) {
    MediaPathChecker.checkPath(mediaInfo)
}
