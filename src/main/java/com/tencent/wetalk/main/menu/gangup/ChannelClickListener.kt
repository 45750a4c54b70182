/*
 * Passes this item's channel LiveData to the adapter's channel select listener on click, and does
 * nothing when no listener is set.
 */
package com.tencent.wetalk.main.menu.gangup

import android.arch.lifecycle.LiveData
import android.view.View

internal class ChannelClickListener(
    private val adapter: GangUpListAdapter,
    private val channel: LiveData<LiveChannelGuildInfo>
): View.OnClickListener{

    override fun onClick(v: View?) {
        adapter.channelSelectListener?.onChannelSelected(channel)
    }

}
