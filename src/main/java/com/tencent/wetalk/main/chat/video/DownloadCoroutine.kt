/*
 * Downloads a video into the cache path away from the caller's thread, then tells the listener
 * whether it succeeded, passing the cache path on success.
 */
package com.tencent.wetalk.main.chat.video

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun downloadCoroutine(url: String,
                              cachePath: String,
                              onDownloadListener: VideoCacheManager.DownloadListener) {

    val downloadResult = withContext(Dispatchers.Default) {
        // The result is whatever downloadAndWait returns; if it returns the suspension marker
        // instead, it must resume this continuation later.
        suspendCoroutineUninterceptedOrReturn<Boolean> { VideoCacheManager.instance.downloadAndWait(url, cachePath, it) }
    }

    if (downloadResult) {
        onDownloadListener.onSuccess(url, cachePath)
    } else {
        onDownloadListener.onFail(url)
    }
}
