/*
 * On each global layout pass, sets the message list's bottom padding to the member list layout's
 * bottom coordinate, so messages stay clear of it.
 */
package com.tencent.wetalk.main.chat

import android.view.ViewTreeObserver
import kotlinx.android.synthetic.main.fragment_channel_chat.*
import org.jetbrains.anko.bottomPadding

private class ChannelLayoutListener(private val outer: ChannelChatFragmentHost) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        outer.fragment.msg_list.bottomPadding = outer.fragment.member_list_layout.bottom
    }
}
