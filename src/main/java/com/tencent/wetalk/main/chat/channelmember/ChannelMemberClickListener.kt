/*
 * Opens a member's guild profile when a row in the member list is tapped, reading the row's item
 * from the fragment's adapter and the guild from the fragment.
 */
package com.tencent.wetalk.main.chat.channelmember

import android.support.v7.widget.RecyclerView
import android.view.View
import com.tencent.wetalk.core.appbase.BaseRecyclerViewAdapter
import com.tencent.wetalk.minepage.PersonalActivity

internal class ChannelMemberClickListener(private val fragment: ChannelMemberListFragment) :
    BaseRecyclerViewAdapter.OnItemClickListener {
    override fun onItemClicked(position: Int, recyclerView: RecyclerView, itemView: View) {
        fragment.channelMemberAdapter.getItem(position)?.apply {
            // Rows whose member has no user id open nothing.
            this.userId?.let { userId ->
                PersonalActivity.launchGuild(
                    fragment.context!!,
                    userId,
                    fragment.guildInfo,
                    null
                )
            }
        }
    }
}
