/*
 * Shows the fragment's whole view only while the latest resource carries members, and passes
 * successful data on to applyMembers; other statuses only change visibility.
 */
package com.tencent.wetalk.main.chat.channelmember

import android.arch.lifecycle.Observer
import android.view.View
import com.tencent.wetalk.core.model.Resource
import com.tencent.wetalk.core.model.Status

internal class MemberListObserver(private val fragment: ChannelMemberListFragment) :
    Observer<Resource<MutableList<ChannelMemberItem>>> {
    override fun onChanged(resource: Resource<MutableList<ChannelMemberItem>>?) {
        if (resource?.data?.isNotEmpty() == true) {
            fragment.view?.visibility = View.VISIBLE
        } else {
            fragment.view?.visibility = View.GONE
        }
        if (resource?.status == Status.SUCCESS) {
            // Assumes a SUCCESS resource always carries data.
            fragment.applyMembers(resource.data!!)
        }
    }
}
