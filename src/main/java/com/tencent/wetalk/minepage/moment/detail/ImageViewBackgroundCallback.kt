/*
 * Clears the image view's background once the image has loaded, so a placeholder background no
 * longer shows; failures leave the background as it was.
 */
package com.tencent.wetalk.minepage.moment.detail

import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.tencent.wetalk.imageloader.ImageLoader

class ImageViewBackgroundCallback(private val imageView: ImageView) : ImageLoader.RequestListener<String, Drawable> {

    override fun onResourceReady(s: String?, drawable: Drawable) {
        imageView.background = null
    }

    override fun onException(e: Exception, s: String?) {

    }
}
