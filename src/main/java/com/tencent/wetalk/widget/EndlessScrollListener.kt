/*
 * On each scroll of a RecyclerView with a LinearLayoutManager, decides whether the adapter should
 * load more items at the top or bottom, and posts a LoadDirectionRunnable for that direction.
 */
package com.tencent.wetalk.widget

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.tencent.wetalk.widget.EndlessRecyclerViewAdapter.LoadDirection
import com.tencent.wetalk.widget.EndlessRecyclerViewAdapter.LoadType

class EndlessScrollListener internal constructor(private val adapter: EndlessRecyclerViewAdapter) : RecyclerView.m() {

    override fun a(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.a(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
        if (layoutManager == null) return
        // Picks dx or dy by comparing with HORIZONTAL; a negative delta counts as toward the top,
        // so dy = -12 gives Top.
        val diff = if (layoutManager.I() == LinearLayoutManager.HORIZONTAL) dx else dy
        // No load is attempted while one is running, while loading is off, or when nothing moved.
        if (adapter.mLoadState != EndlessRecyclerViewAdapter.LoadState.LOADING && adapter.mLoadEnabled && diff != 0) {
            val direction = if (diff < 0) LoadDirection.Top else LoadDirection.Bottom
            val load = if (diff < 0) {
                (adapter.mLoadType == LoadType.Both || adapter.mLoadType == LoadType.Top) && layoutManager.G() <=
                    adapter.getTotalCount() && adapter.isTopLoadEnabled()
            } else {
                (adapter.mLoadType == LoadType.Both || adapter.mLoadType == LoadType.Bottom) && layoutManager.j() <=
                    adapter.getTotalCount() + layoutManager.H() + 1 && adapter.isBottomLoadEnabled()
            }

            // Posting defers the load until after this scroll callback.
            if (load) recyclerView.post(LoadDirectionRunnable(this, direction))
        }
    }
}
