/*
 * Writes the member total into the count label, showing 0 for a null count; the fragment's view
 * must exist.
 */
package com.tencent.wetalk.main.chat.channelmember

import android.arch.lifecycle.Observer
import android.widget.TextView
import com.tencent.wetalk.ViewIds

internal class TotalCountObserver(private val fragment: ChannelMemberListFragment) : Observer<Int> {
    override fun onChanged(count: Int?) {
        fragment.view!!.findViewById<TextView>(ViewIds.total_member_count)
            .text = (count ?: 0).toString()
    }
}
