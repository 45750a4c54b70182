/*
 * Saves a remote image to the shared image folder. It resolves a Context from the lifecycle owner,
 * then downloads and copies the file off the main thread inside a coroutine tied to that owner.
 * Afterwards it broadcasts a media scan and shows an alert with the result. The optional callback
 * receives true on success and false on any failure.
 */
package com.tencent.wetalk.app

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.v4.app.Fragment
import com.tencent.wetalk.R
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.coroutines.CoroutineUtils
import com.tencent.wetalk.imageloader.ImageLoader
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.FileUtils

object MediaSaver {
    fun savePicture(lifecycleOwner: LifecycleOwner, imageUrl: String, action: ((Boolean) -> Unit)? = null) {
        // Only Fragment or Context owners are accepted, and a fragment must already be attached or
        // the non-null assertion throws.
        val context = when (lifecycleOwner) {
            is Fragment -> lifecycleOwner.context!!
            is Context -> lifecycleOwner
            else -> throw IllegalArgumentException("lifecycleOwner should be a fragment or context")
        }

        CoroutineUtils.launch(lifecycleOwner) {
            // Any exception from loading or copying becomes a null path, which selects the failure
            // branch below.
            val filePath = withContext(Dispatchers.IO) {
                try {
                    (ImageLoader.of(context).load(imageUrl).downloadOnly().get() as File).let {
                        // The destination name uses the current time and the URL's extension, with
                        // jpg as the fallback.
                        StoragePaths.ImagePaths.createImagePath(imageUrl).also { filePath ->
                            FileUtils.copyFile(it.absolutePath, filePath, true)
                        }
                    }
                } catch (exc: Throwable) {
                    null
                }
            }

            if (filePath != null) {
                scanFile(context, filePath)

                AlertHelper.show(context.getString(R.string.save_picture_to, filePath))

                action?.invoke(true)
            } else {
                AlertHelper.show(context.getString(R.string.save_picture_failed))

                action?.invoke(false)
            }
        }
    }

    /**
     * Asks the media scanner to index the file so gallery apps can list it.
     */
    fun scanFile(context: Context, filePath: String) {
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = Uri.fromFile(File(filePath))
        context.sendBroadcast(intent)
    }
}
