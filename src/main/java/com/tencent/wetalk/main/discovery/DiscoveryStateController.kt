/*
 * A full-size overlay that inflates the common_error layout and hands empty and error display to
 * ErrorViewHelper. Taps on the error group go to an ActionButtonClickListener built around this
 * controller.
 */
package com.tencent.wetalk.main.discovery

import android.support.constraint.Group
import android.view.ViewGroup
import com.tencent.gpframework.viewcontroller.ViewController
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.main.menu.ErrorViewHelper

class DiscoveryStateController : ViewController() {

    var retryCallback: RetryCallback? = null

    fun showEmptyState() {
        // Both display methods write into contentView, so they only work once initContentView has
        // set the layout.
        ErrorViewHelper.showEmptyState(contentView, activity.getString(R.string.empty_discovery))
    }

    fun showError(error: Throwable) {
        ErrorViewHelper.showError(error, contentView)
    }

    override fun initContentView() {
        super.initContentView()
        setContentLayout(R.layout.common_error)
        // MATCH_PARENT in both directions makes the overlay cover the whole area it is attached
        // to.
        contentView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        contentView.findViewById<Group>(ViewIds.errorGroup).setOnClickListener(ActionButtonClickListener(this))
    }

    interface RetryCallback {
        fun onRetry()
    }
}
