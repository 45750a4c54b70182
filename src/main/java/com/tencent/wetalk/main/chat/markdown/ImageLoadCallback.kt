/*
 * Completes one markdown image load for a destination. On success or failure it first drops the
 * destination from the handler's pending requests, so a later cancel finds nothing to stop. It
 * then puts the loaded image, or the failed-load drawable, into the waiting AsyncDrawable.
 */
package com.tencent.wetalk.main.chat.markdown

import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat

import com.tencent.wetalk.R
import com.tencent.wetalk.imageloader.ImageLoader

import ru.noties.markwon.image.AsyncDrawable

internal class ImageLoadCallback(
        private val outer: MarkdownRenderer.MarkdownImageHandler,
        private val destination: String,
        private val drawable: AsyncDrawable
) : ImageLoader.RequestListener<String, Drawable> {

    override fun onResourceReady(model: String?, resource: Drawable) {
        outer.pendingRequests.remove(destination)
        outer.applyDrawable(drawable, resource)
    }

    override fun onException(error: Exception?, model: String?) {
        outer.pendingRequests.remove(destination)
        val failedDrawable = ContextCompat.getDrawable(outer.context,
                R.drawable.bg_image_load_failed)!!
        outer.applyDrawable(drawable, failedDrawable)
    }
}
