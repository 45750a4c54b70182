package com.tencent.wetalk.main.chat.image

import android.view.View
import android.widget.ProgressBar
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.extension.setVisibleOrGone
import java.io.File
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.resource.drawable.GlideDrawable

class ImageLoadListener(private val itemView: View) : com.bumptech.glide.request.RequestListener<File, GlideDrawable> {

    override fun onException(e: Exception?, model: File?, target: Target<GlideDrawable>?, isFirstResource: Boolean): Boolean {
        // The spinner is hidden on both failure and success.
        itemView.findViewById<ProgressBar>(ViewIds.loading).setVisibleOrGone(false)
        // Returning false leaves Glide's normal handling of the result in place.
        return false
    }

    override fun onResourceReady(resource: GlideDrawable?, model: File?, target: Target<GlideDrawable>?, isFromMemoryCache: Boolean, isFirstResource: Boolean): Boolean {
        itemView.findViewById<ProgressBar>(ViewIds.loading).setVisibleOrGone(false)
        return false
    }
}
