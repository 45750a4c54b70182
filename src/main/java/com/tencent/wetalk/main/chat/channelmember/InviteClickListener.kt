/*
 * Shares the fragment's room, given by its guild info and channel id, when the invite button is
 * tapped.
 */
package com.tencent.wetalk.main.chat.channelmember

import android.view.View
import com.tencent.wetalk.main.menu.ShareHelper

internal class InviteClickListener(private val fragment: ChannelMemberListFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        ShareHelper.shareRoom(
            fragment.context!!,
            fragment.guildInfo,
            fragment.channelId
        )
    }
}
