/*
 * Saves a picture, downloaded from a URL or taken from a Bitmap, to a new image cache path,
 * optionally shows a toast with the outcome, and asks the media scanner to index the file if it
 * exists. Both public entry points go through the generic saveImage, which receives the actual
 * save routine as a function. savePicture starts it through launchLifecycle and passes only the
 * success flag to its callback. savePictureAsync is a suspend call that returns the flag together
 * with the path.
 */
package com.tencent.wetalk.app

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.support.v4.app.Fragment
import com.tencent.wetalk.R
import com.tencent.wetalk.core.coroutines.launchLifecycle
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CommonToast

object MediaUtils {
    fun savePicture(lifecycleOwner: LifecycleOwner, imageUrl: String, action: ((Boolean) -> Unit)? = null) {
        lifecycleOwner.launchLifecycle {
            val result =  saveImage(lifecycleOwner, imageUrl, true, ImageDownloadSaver.INSTANCE::invoke)
            result.let {
                action?.invoke(it.first)
            }
        }
    }

    suspend fun savePictureAsync(lifecycleOwner: LifecycleOwner, bitmap: Bitmap, shouldToast: Boolean): Pair<Boolean, String>
            = saveImage(lifecycleOwner, bitmap, shouldToast, BitmapSaveFunction.INSTANCE::invoke)

    private suspend fun<T> saveImage(lifecycleOwner: LifecycleOwner,
                                     picture: T, shouldToast: Boolean,
                                     saveAction: (Context, T, String) -> Unit): Pair<Boolean, String> {
        // A Fragment supplies its context with a non-null assertion, so a fragment that has no
        // context throws here; any other non-Context owner throws before a file path is created.
        val context = when(lifecycleOwner) {
            is Fragment -> lifecycleOwner.context!!
            is Context -> lifecycleOwner
            else -> throw IllegalArgumentException("lifecycleOwner should be a fragment or context")
        }
        val destFilePath = CachePaths.ImagePath.INSTANCE.createImagePath()
        // The save and the exists check share one runCatching, so an exception from saveAction
        // becomes a failure, and success only means the file is on disk afterwards.
        val result = runCatching {
            // saveAction runs on the IO dispatcher, whichever dispatcher the caller uses: it waits on the download.
            withContext(Dispatchers.IO) {
                saveAction(context, picture, destFilePath)
            }
            File(destFilePath).exists()
        }
        if (shouldToast) {
            result.onSuccess {
                CommonToast.showToast(if (it) context.getString(R.string.save_picture_success) else context.getString(R.string.save_picture_failed))
            }.onFailure {
                CommonToast.showToast(context.getString(R.string.save_picture_failed))
            }
        }
        // A thrown exception and a missing file both yield false; the path is returned in either
        // case.
        val exists = result.getOrDefault(false)
        if (exists) {
            //发送广播,更新图库
            scanMediaFile(context, destFilePath)
        }
        return Pair(exists, destFilePath)
    }

    /**
     * Broadcasts ACTION_MEDIA_SCANNER_SCAN_FILE with a file Uri built from the path.
     */
    fun scanMediaFile(context: Context, filePath: String) {
        Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).apply {
            data = Uri.fromFile(File(filePath))
            context.sendBroadcast(this)
        }
    }
}
