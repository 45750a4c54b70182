/*
 * On click, shares the fragment's guild with its systemChannelId; throws NullPointerException if
 * that id is null.
 */
package com.tencent.wetalk.guild.member

import android.view.View
import com.tencent.wetalk.main.menu.ShareHelper

class SystemChannelClickListener(private val fragment: RoomMemberFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        ShareHelper.instance.shareGuild(fragment.requireActivity(), fragment.guildInfo, fragment.guildInfo.systemChannelId!!)
    }

}
