/*
 * Starts an asynchronous HTTP GET for a file and hands the response to FileWriteCallback, which
 * writes it to the given path and reports back through DownloadListener.
 */
package com.tencent.wetalk.update

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.AppLog

object DownloadRequests {

    internal val logger = AppLog.Logger("DownloadService")

    interface DownloadListener {
        fun onSuccess(filePath: String)
        fun onProgress(progress: Int)
        fun onFailure()
    }

    fun enqueueDownload(fileUrl: String, filePath: String, downloadListener: DownloadRequests.DownloadListener): Call {
        val request = Request.Builder().url(fileUrl).build()
        val call = OkHttpClient().newCall(request)
        // The listener is called on OkHttp's worker thread, and the returned Call can be used to
        // cancel the request.
        call.enqueue(FileWriteCallback(downloadListener, filePath))
        return call
    }
}
