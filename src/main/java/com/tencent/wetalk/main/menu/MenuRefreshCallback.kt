/*
 * Ends a RoomMenuFragment refresh: it calls clearPending, stops the rebound layout's refreshing
 * indicator, then sets the page state and refreshes the scroll state.
 */
package com.tencent.wetalk.main.menu

import com.tencent.gpframework.viewcontroller.ViewController
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.view.GCReboundRefreshLayout
import unnamed.RefreshCallback

class MenuRefreshCallback(private val owner: RoomMenuFragment, controller: ViewController): RefreshCallback(controller) {
    override fun onRefreshComplete(success: Boolean, hasMore: Boolean) {
        owner.clearPending()
        owner.contentView().findViewById<GCReboundRefreshLayout>(ViewIds.reboundRefreshLayout).setRefreshing(false)
        // State 1 needs all four presenters to be non-empty, and any empty one gives state 3,
        // regardless of success or hasMore.
        owner.setState(if (!owner.firstPresenter().isEmpty() && !owner.secondPresenter().isEmpty() && !owner.thirdPresenter().isEmpty() && !owner.fourthPresenter().isEmpty()) 1 else 3, true)
        owner.refreshScrollState()
    }
}
