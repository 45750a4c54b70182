/*
 * Handles toolbar menu clicks: the channel settings item opens ChannelDetailSettingActivity with
 * the guild and channel info, and any other item goes to the activity if it implements
 * OnToolbarClickListener, otherwise to the fragment.
 */
package com.tencent.wetalk.main.chat

import android.support.v7.widget.Toolbar
import android.view.MenuItem
import com.tencent.wetalk.R
import com.tencent.wetalk.channel.ChannelDetailSettingActivity
import com.tencent.wetalk.main.OnToolbarClickListener

internal class ToolbarMenuItemListener(private val fragment: ChannelChatFragment) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if (item?.itemId == R.id.channelSetting) {
            ChannelDetailSettingActivity.launch(fragment.activity!!, fragment.peekGuildInfo(), fragment.channelInfo)
            return true
        }
        val activity = fragment.activity
        return if (activity is OnToolbarClickListener) activity.onMenuItemClick(item) else fragment.handleToolbarMenuItem(item)
    }
}
