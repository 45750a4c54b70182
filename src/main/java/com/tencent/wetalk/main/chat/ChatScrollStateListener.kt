/*
 * Scroll listener that tells the channel chat fragment when the list comes to rest and when it
 * starts moving. Both dragging and settling count as active.
 */
package com.tencent.wetalk.main.chat

import android.support.v7.widget.RecyclerView

internal class ChatScrollStateListener(private val chatFragment: ChannelChatFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            chatFragment.onScrollIdle()
        } else {
            chatFragment.onScrollActive()
        }
    }
}
