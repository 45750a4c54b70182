/*
 * Maps each history Resource status to the fragment's view. On success it replaces the adapter's
 * items and shows the list. On error it shows the failure, and on loading it shows the loading
 * state. A null resource or any other status changes nothing.
 */
package com.tencent.wetalk.main.chat.checkin

import android.arch.lifecycle.Observer
import android.support.v7.widget.RecyclerView
import com.tencent.wetalk.ViewIds
import unnamed.Resource
import unnamed.ResultState

class HistoryStateObserver(val fragment: CheckInHistoryFragment)
    : Observer<Resource<MutableList<CheckInRecord>>> {
    override fun onChanged(resource: Resource<MutableList<CheckInRecord>>?) {
        @Suppress("NON_EXHAUSTIVE_WHEN")
        when (resource?.status) {
            ResultState.SUCCESS -> {
                fragment.requireView().findViewById<RecyclerView>(ViewIds.history_list).run {
                    (adapter as CheckInHistoryFragment.CheckInHistoryAdapter)
                        .setItems(resource.data!!)
                }
                fragment.showHistoryList()
            }
            ResultState.ERROR -> fragment.showError(resource.error!!)
            ResultState.LOADING -> fragment.showLoadingState()
            else -> {}
        }
    }
}
