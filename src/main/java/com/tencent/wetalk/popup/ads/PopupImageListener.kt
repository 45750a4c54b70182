/*
 * Reacts to the popup image load: on success it hides the loading bar, caps the image width and
 * shows the image and close button, then reports pop success; on failure it reports pop failure
 * and dismisses the dialog.
 */
package com.tencent.wetalk.popup.ads

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.imageloader.ImageLoader
import unnamed.DensityUtil

class PopupImageListener(private val dialog: StartupPopupDialog)
    : ImageLoader.RequestListener<String?, Drawable> {

    override fun onResourceReady(model: String?, drawable: Drawable) {
        val screenSize = StartupPopupDialog.getHostContext(dialog).resources.displayMetrics.widthPixels
        val reserved = DensityUtil.dp2px(50f)
        with(dialog.findViewById<ProgressBar>(ViewIds.loading_bar)) {
            this.visibility = View.GONE
        }
        with(dialog.findViewById<ImageView>(ViewIds.contentImg)) {
            // The image leaves a 50dp margin across the screen width; for example, 1080 px wide at
            // density 3 gives 1080 − 150 = 930 px.
            this.maxWidth = (screenSize - reserved)
            this.visibility = View.VISIBLE
        }
        with(dialog.findViewById<ImageView>(ViewIds.closeBtn)) {
            this.visibility = View.VISIBLE
        }

        PopupAdsHelper.reportAppPopupAds("ads_state", AppPopupAdsState.STATE_POP_SUCCESS.state)
    }

    override fun onException(e: Exception?, model: String?) {
        PopupAdsHelper.reportAppPopupAds("ads_state", AppPopupAdsState.STATE_POP_FAILED.state)
        dialog.dismiss()
    }

}
