/*
 * Loads the picture URL as a bitmap sized through override(200, 200), then suspends until
 * BitmapLoadCallback resumes the coroutine with the bitmap or with null.
 */
package com.tencent.wetalk.share

import android.app.Activity
import android.graphics.Bitmap
import kotlin.coroutines.suspendCoroutine
import com.tencent.wetalk.imageloader.ImageLoader

internal class PicUrlThumbnailCoroutine(private val picUrl: String,
                                        private val activity: Activity) {

    suspend operator fun invoke(): Bitmap? = suspendCoroutine { continuation ->
        val request = ImageLoader.of(activity).load(picUrl).asBitmap()
        request.override(200, 200)
        request.into(BitmapLoadCallback(continuation))
    }
}
