/*
 * Observer of the user's mute state. While text is muted it swaps the chat input bar for a
 * forbidden bar with tip text, and it swaps them back otherwise.
 */
package com.tencent.wetalk.main.chat

import android.arch.lifecycle.Observer
import android.view.View
import android.widget.TextView
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.channel.UserMuteState
import com.tencent.wetalk.core.extension.isVisible
import com.tencent.wetalk.core.extension.setVisibleOrGone

internal class ForbiddenStateObserver(private val chatFragment: ChannelChatFragment) : Observer<UserMuteState> {
    override fun onChanged(it: UserMuteState?) {
        // A null state counts as not muted and restores the normal input bar.
        if (it!=null&&it.isTextForbidden) {
            // The bars are swapped only while the input bar is still visible, so later muted
            // updates only refresh the tip text.
            if (chatFragment.view!!.findViewById<View>(ViewIds.layout_bottom).isVisible) {
                chatFragment.updateVisibility(true)
                chatFragment.view!!.findViewById<View>(ViewIds.layout_bottom).setVisibleOrGone(false)
                chatFragment.view!!.findViewById<View>(ViewIds.layout_bottom_forbidden).setVisibleOrGone(true)
            }

            chatFragment.view!!.findViewById<TextView>(ViewIds.forbiddenTips).text = it.getMuteTipsText(chatFragment.context!!)

            // Every muted update closes any open bottom popup and the keyboard.
            chatFragment.hideBottomPopup()
            chatFragment.hideKeyboard()
        } else {
            chatFragment.updateVisibility(false)
            chatFragment.view!!.findViewById<View>(ViewIds.layout_bottom).setVisibleOrGone(true)
            chatFragment.view!!.findViewById<View>(ViewIds.layout_bottom_forbidden).setVisibleOrGone(false)
        }
    }
}
