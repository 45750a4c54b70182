/*
 * Startup popup showing a remote image that opens its redirect URL in WebViewActivity when tapped.
 * It supplies the layout to GuideDialog, starts the image load in onCreate with PopupImageListener
 * updating the views, and wires click listeners; the companion lets those listener classes reach
 * the private context and redirect action.
 */
package com.tencent.wetalk.popup.ads

import android.content.Context
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.widget.ImageView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.WebViewActivity
import com.tencent.wetalk.imageloader.ImageLoader

class StartupPopupDialog(
        private val context: Context,
        private val picUrl: String?,
        private val redirectUrl: String?
) : GuideDialog(context) {

    companion object {
        fun getHostContext(dialog: StartupPopupDialog) = dialog.context

        fun handleContentClick(dialog: StartupPopupDialog) {
            dialog.openRedirectUrl()
        }
    }

    override fun applyWindowParams(): Int {
        return R.layout.dialog_startup_popup_ads
    }

    private fun openRedirectUrl() {
        // An empty URL does nothing and leaves the dialog open; a non-empty one starts the web
        // page, then dismisses.
        redirectUrl!!.let {
            if (it.isNotEmpty()) {
                WebViewActivity.start(context, it)
                dismiss()
            }
        }
    }

    private fun loadContentImage() {
        val requestBuilder = ImageLoader.of(context).load(picUrl)
        requestBuilder.skipCache(true, false)
        requestBuilder.addThumbnailListener(PopupImageListener(this@StartupPopupDialog))
        findViewById<ImageView>(ViewIds.contentImg).let { con -> requestBuilder.into(con) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // GuideDialog's setup, which supplies the layout, runs inside super.onCreate, so it must
        // come before the view lookups below.
        super.onCreate(savedInstanceState)

        loadContentImage()

        findViewById<ConstraintLayout>(ViewIds.rootStartupPopup)
                .setOnClickListener(PopupDismissClickListener(this))

        findViewById<ImageView>(ViewIds.closeBtn)
                .setOnClickListener(PopupCancelClickListener(this))

        findViewById<ImageView>(ViewIds.contentImg)
                .setOnClickListener(PopupActionClickListener(this))
    }

}
