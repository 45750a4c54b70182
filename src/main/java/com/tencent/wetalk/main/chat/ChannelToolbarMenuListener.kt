/*
 * Toolbar menu handler in which the channel settings item opens the channel detail screen, and any
 * other item goes to the hosting activity if it implements OnToolbarClickListener, or else to the
 * fragment.
 */
package com.tencent.wetalk.main.chat

import android.support.v7.widget.Toolbar
import android.view.MenuItem
import com.tencent.wetalk.R
import com.tencent.wetalk.channel.ChannelDetailActivity
import com.tencent.wetalk.main.OnToolbarClickListener

internal class ChannelToolbarMenuListener(private val chatFragment: ChannelChatFragment) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if (item?.itemId == R.id.channelSetting) {
            // The fragment must be attached, because activity!! throws when it is not.
            ChannelDetailActivity.start(chatFragment.activity!!, chatFragment.peekGuildInfo(), chatFragment.channelInfo)
            return true
        } else if (chatFragment.activity is OnToolbarClickListener) {
            return (chatFragment.activity as OnToolbarClickListener).onMenuItemClick(item)
        } else {
            return chatFragment.handleToolbarMenuItem(item)
        }
    }
}
