/*
 * Ends a discovery list load by pausing the fragment, stopping the pull-to-refresh spinner, and
 * swapping the error overlay to match the guild list controller's state. NORMAL removes the
 * overlay. EMPTY and ERROR attach it and show the matching view. Any other state leaves it as it
 * is.
 */
package com.tencent.wetalk.main.discovery

import com.tencent.gpframework.viewcontroller.BaseViewController
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.view.GCRefreshLayout
import unnamed.RefreshCallback

class DiscoveryRefreshCallback(
        private val controller: DiscoveryFragment,
        hostController: BaseViewController
) : RefreshCallback(hostController) {

    /**
     * The branch is chosen from discoveryGuildListController.state, not from the success or
     * hasMore arguments.
     */
    override fun onLoadFinished(success: Boolean, hasMore: Boolean) {
        controller.pause()
        val refreshLayout = controller.contentView.findViewById<GCRefreshLayout>(ViewIds.refreshLayout)
        refreshLayout.isRefreshing = false
        when (controller.discoveryGuildListController.state) {
            DiscoveryGuildListController.State.NORMAL -> controller.detachErrorControllerOf()
            DiscoveryGuildListController.State.EMPTY -> {
                controller.attachErrorControllerOf()
                controller.errorController.showEmptyState()
            }
            DiscoveryGuildListController.State.ERROR -> {
                controller.attachErrorControllerOf()
                val error = controller.discoveryGuildListController.lastError
                // When the state is ERROR but lastError is null, the overlay stays attached with
                // whatever content it last showed.
                if (error != null) {
                    controller.errorController.showError(error)
                }
            }
            else -> {
                //do nothing
            }
        }
    }
}
