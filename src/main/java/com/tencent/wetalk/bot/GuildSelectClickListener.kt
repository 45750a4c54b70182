/*
 * Passes the room adapter's current selection to onSelectGuild; a selection must exist when
 * clicked.
 */
package com.tencent.wetalk.bot

import android.view.View

class GuildSelectClickListener(private val activity: AddBotToRoomActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val roomInfo = activity.roomListAdapter2.selectedItem!!
        activity.onSelectGuild(roomInfo)
    }
}
