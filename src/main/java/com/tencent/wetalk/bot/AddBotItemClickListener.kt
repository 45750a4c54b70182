/*
 * Handles taps in AddBotToRoomActivity's guild list: rows where the bot has already joined are
 * ignored, otherwise the tapped row becomes selected and the commit action bar item is enabled.
 */
package com.tencent.wetalk.bot

import android.support.v7.widget.RecyclerView
import android.view.View
import com.tencent.wetalk.core.appbase.BaseRecyclerViewAdapter

class AddBotItemClickListener(private val listener: AddBotToRoomActivity.GuildListAdapter,
        private val activity: AddBotToRoomActivity) : BaseRecyclerViewAdapter.OnItemClickListener {
    override fun onItemClicked(position: Int, parent: RecyclerView, view: View) {
        if (listener.isBotJoined(position)) {
            return
        }

        listener.setSelectedPosition(position)
        activity.commitActionBarItem.isEnabledFlag = true
    }
}
