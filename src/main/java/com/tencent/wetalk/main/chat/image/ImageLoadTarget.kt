/*
 * Receives the file from a Glide download for one pager page and hands it to the
 * ImagePagerAdapter, either as an animated GIF or as a plain image depending on its path. On
 * failure, it hides the spinner and the scaled image view. It then shows a fixed failure picture
 * in the special image view.
 */
package com.tencent.wetalk.main.chat.image

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.extension.setVisibleOrGone
import java.io.File
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.animation.GlideAnimation

class ImageLoadTarget(private val owner: ImagePagerAdapter,
                      private val itemView: View,
                      private val position: Int): SimpleTarget<File>() {
    override fun onResourceReady(resource: File?, transition: GlideAnimation<in File>?) {
        // The GIF branch is chosen from the file path; a null resource is never a GIF path and is
        // passed on as-is.
        if (owner.isGifPath(resource?.path)) {
            owner.showGifImage(itemView, position, resource!!)
        } else {
            owner.displayImage(itemView, position, resource)
        }
    }

    override fun onLoadFailed(e: Exception?, errorDrawable: Drawable?) {
        itemView.findViewById<ProgressBar>(ViewIds.loading).setVisibleOrGone(false)
        // The subsampling view is hidden and the plain ImageView is shown, because the failure
        // drawable is set on the plain one.
        itemView.findViewById<SubsamplingScaleImageView>(ViewIds.content_image).setVisibleOrGone(false)
        itemView.findViewById<ImageView>(ViewIds.content_image_special).setVisibleOrGone(true)
        itemView.findViewById<ImageView>(ViewIds.content_image_special).setImageResource(R.drawable.bg_image_load_failed)

        val currentPos = position
        val viewPager = owner.viewPager
        // Pages preloaded off screen fail silently. The toast appears only for the page the
        // ViewPager is showing, and never when viewPager is null.
        if (currentPos == viewPager?.currentItem) {
            AlertHelper.showToast(owner.context.getString(R.string.load_image_failed))
        }
    }
}
