/*
 * Passes the adapter's load direction to its load-more listener, if one is set.
 */
package com.tencent.wetalk.widget

internal class LoadMoreRunnable(private val adapter: EndlessRecyclerViewAdapter) : Runnable {

    override fun run() {
        adapter.mLoadMoreListener?.onLoadMore(adapter.mLoadDirection!!)
    }
}
