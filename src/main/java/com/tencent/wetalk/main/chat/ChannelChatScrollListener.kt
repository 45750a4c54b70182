/*
 * Reacts to chat list scrolling: each scroll posts the fragment's emotionFragmentLazy runnable,
 * and the start of a drag closes both the keyboard and the emotion popup.
 */
package com.tencent.wetalk.main.chat

import android.support.v7.widget.RecyclerView

internal class ChannelChatScrollListener(private val chatFragment: ChatFragment<*>) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Posting runs the runnable after this scroll callback returns, not inside it.
        recyclerView.post(chatFragment.emotionFragmentLazy)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            chatFragment.hideKeyboard()
            chatFragment.hideBottomPopup(chatFragment.emotionFragment)
        }
    }
}
