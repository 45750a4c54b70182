/*
 * Hides a page's loading spinner once an image load ends, whether it succeeded or failed, and
 * leaves the image views themselves untouched.
 */
package com.tencent.wetalk.main.chat.image

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ProgressBar
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.imageloader.ImageLoader
import java.io.File

class ImageLoadListener(private val itemView: View) : ImageLoader.RequestListener<File, Drawable> {

    override fun onException(exception: Exception?, url: File?) {
        // The failure is not reported here; only the spinner is hidden.
        itemView.findViewById<ProgressBar>(ViewIds.loading).setVisibleOrGone(false)
    }

    override fun onResourceReady(url: File?, resource: Drawable) {
        itemView.findViewById<ProgressBar>(ViewIds.loading).setVisibleOrGone(false)
    }
}
