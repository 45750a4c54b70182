/*
 * Loads a preview image file on the IO dispatcher and shows it in a pager item. On success, gif
 * paths go to loadImageFileFor and all other paths go to showLoadedImageFor. On failure, the item
 * hides its spinner and its scalable view and shows a failure image instead.
 */
package com.tencent.wetalk.main.chat.image

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.extension.setVisibleOrGone
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CommonToast

suspend fun ShowImageCoroutine(adapter: ImagePreviewAdapter, url: String, itemView: View, position: Int) {
    val imageFile = runCatching {
        withContext(Dispatchers.IO) { LoadImageFileCoroutine(adapter, url) }
    }

    imageFile.onSuccess {
        if (ImagePreviewAdapter.isGifPath(adapter, it.path)) {
            ImagePreviewAdapter.loadImageFileFor(adapter, itemView, position, it)
        } else {
            ImagePreviewAdapter.showLoadedImageFor(adapter, itemView, position, it)
        }
    }

    imageFile.onFailure {
        // runCatching also catches cancellation, so it is rethrown here. This lets a cancelled
        // coroutine stop instead of drawing the failure state.
        if (it is CancellationException) throw it
        itemView.findViewById<ProgressBar>(ViewIds.loading).setVisibleOrGone(false)
        itemView.findViewById<SubsamplingScaleImageView>(ViewIds.content_image).setVisibleOrGone(false)
        itemView.findViewById<ImageView>(ViewIds.content_image_special).setVisibleOrGone(true)
        itemView.findViewById<ImageView>(ViewIds.content_image_special).setImageResource(R.drawable.bg_image_load_failed)
        // The toast appears only for the page currently shown, so failures on pages off screen
        // stay silent.
        if (position == adapter.viewPager?.currentItem) {
            CommonToast.showToast(adapter.context.getString(R.string.load_image_failed))
        }
    }

}
