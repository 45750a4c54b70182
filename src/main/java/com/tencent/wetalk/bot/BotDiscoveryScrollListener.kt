package com.tencent.wetalk.bot

import android.support.v7.widget.RecyclerView

class BotDiscoveryScrollListener(private val activity: BotDiscoveryActivity) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // A layout pass without any scrolling: the list may not fill the screen, so load the next page
        if (activity.listAdapter.hasMore
                && dx == 0 && dy == 0) {
            activity.requestBotList(activity.page)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Once scrolling stops on the last row and more pages exist, request the page stored by
        // the last load.
        if (activity.listAdapter.hasMore
                && newState == RecyclerView.SCROLL_STATE_IDLE
                && activity.layoutManager.H() == activity.listAdapter.itemCount - 1) {
            activity.requestBotList(activity.page)
        }
    }
}
