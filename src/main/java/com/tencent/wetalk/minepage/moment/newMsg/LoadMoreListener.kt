/*
 * Asks the activity for the next page of messages when the endless list reaches its end, using the
 * newest loaded row's insert time as the cursor.
 */
package com.tencent.wetalk.minepage.moment.newMsg

import com.tencent.wetalk.widget.EndlessRecyclerViewAdapter

internal class LoadMoreListener(private val adapter: MomentMsgAdapter,
                                private val activity: MomentMsgActivity) : EndlessRecyclerViewAdapter.LoadMoreListener {

    /**
     * The load direction is ignored; every call pages from the last item.
     */
    override fun onLoadMore(direction: EndlessRecyclerViewAdapter.LoadDirection) {
        // An empty adapter has no cursor, so no request is made.
        val insertTime = adapter.getLastItem()?.insertTime ?: return
        activity.requestMsg(insertTime)
    }

}
