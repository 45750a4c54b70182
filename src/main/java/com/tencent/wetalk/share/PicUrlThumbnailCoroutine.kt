package com.tencent.wetalk.share

import android.app.Activity
import android.graphics.Bitmap
import kotlin.coroutines.suspendCoroutine
import unnamed.ImageLoaderHolder

internal class PicUrlThumbnailCoroutine(private val picUrl: String,
                                        private val activity: Activity) {

    /**
     * Suspends until BitmapLoadCallback resumes the continuation; the image is requested at a
     * custom size of 200×200.
     */
    suspend operator fun invoke(): Bitmap? = suspendCoroutine { continuation ->
        val requestOptions = ImageLoaderHolder.instance.with(activity).load(picUrl)
                .requestCustomSizeImage()
        requestOptions.asBitmap()
        requestOptions.customSize(200, 200)
        requestOptions.into(BitmapLoadCallback(continuation))
    }
}
