package com.tencent.wetalk.main.chat.video

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun downloadCoroutine(url: String,
                              cachePath: String,
                              onDownloadListener: VideoDownloadUtil.DownloadListener) {

    // The blocking download runs off the caller's thread; the listener then runs on the caller's
    // context.
    val downloadResult = withContext(Dispatchers.Default) {
        VideoDownloadUtil.downloadAndWait(url, cachePath)
    }

    if (downloadResult) {
        onDownloadListener.onSuccess(url, cachePath)
    } else {
        onDownloadListener.onFail(url)
    }
}
