/*
 * Runs a share through a ShareManager and returns its outcome as a Deferred ShareResult.
 * shareAsync first builds the share content. It then creates a manager on the main thread, with a
 * handler that holds the suspended continuation, and calls the subclass's shareWith. The manager
 * is kept so that onActivityResult can forward activity results to it under channelName.
 */
package com.tencent.wetalk.share

import android.app.Activity
import android.content.Intent
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.ShareContent
import unnamed.ShareContentHandler
import unnamed.ShareManager

abstract class ShareChannel(val channelName: String) {

    private var contentHandler: ShareContentHandler? = null
    var channelHandler: ShareManager? = null

    protected abstract fun shareWith(channel: ShareManager, content: ShareContent, toCommunity: Boolean)

    protected open suspend fun createShareContent(context: Activity, body: ShareBody) = body.createShareContent(context)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        channelHandler?.onActivityResult(channelName, requestCode, resultCode, data)
    }

    suspend fun shareAsync(activity: Activity, body: ShareBody, toCommunity: Boolean): Deferred<ShareResult> {
        // A failure while building the content is captured rather than thrown, so the caller still
        // receives a Deferred.
        val shareContentResult = runCatching {
            createShareContent(activity, body)
        }

        val shareContent = shareContentResult.getOrNull()
        return if (shareContent != null) {
            GlobalScope.async(Dispatchers.Main) {
                // Suspends until the continuation handed to ShareResultCallback is resumed. Each
                // call replaces the stored handler and manager.
                suspendCancellableCoroutine<ShareResult> { continuation ->
                    contentHandler = ShareResultCallback(continuation, this@ShareChannel, activity)

                    channelHandler = ShareManager.create(activity, contentHandler).apply {
                        shareWith(this, shareContent, toCommunity)
                    }
                }
            }.apply { invokeOnCompletion(ShareErrorCallback(this@ShareChannel)) }
        } else {
            // When there is no content, the Deferred completes at once with a cancelled result
            // that carries the build exception.
            GlobalScope.async(Dispatchers.Main) {
                ShareResult.Companion.cancelled(null).apply { setThrowable(shareContentResult.exceptionOrNull()) }
            }
        }
    }
}
