/*
 * On a navigation click, notifies the activity and then the fragment, but only when the activity
 * implements OnToolbarClickListener; otherwise the click does nothing.
 */
package com.tencent.wetalk.main.chat

import android.view.View
import com.tencent.wetalk.main.OnToolbarClickListener

internal class ToolbarNavClickListener(private val fragment: ChannelChatFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = fragment.activity
        if (activity is OnToolbarClickListener) {
            activity.onNavClick()
            fragment.onNavClicked()
        }
    }
}
