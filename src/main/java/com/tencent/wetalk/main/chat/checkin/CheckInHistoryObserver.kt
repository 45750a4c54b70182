/*
 * Maps each `Resource` from the history view model onto the fragment's views. LOADING and ERROR
 * show the loading page, while SUCCESS sets the adapter's rows and reveals the list; a null
 * resource or any other status changes nothing.
 */
package com.tencent.wetalk.main.chat.checkin

import android.arch.lifecycle.Observer
import android.support.v7.widget.RecyclerView
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.model.Resource
import com.tencent.wetalk.core.model.Status

class CheckInHistoryObserver(private val fragment: CheckInHistoryFragment) :
        Observer<Resource<MutableList<CheckInRecord>>> {

    override fun onChanged(resource: Resource<MutableList<CheckInRecord>>?) {
        when (resource?.status) {
            Status.LOADING -> fragment.showLoadingState()
            Status.ERROR -> fragment.showError(resource.error!!)
            Status.SUCCESS -> {
                (fragment.requireView().findViewById<RecyclerView>(ViewIds.history_list).adapter as CheckInHistoryFragment.CheckInHistoryAdapter)
                        .setItems(resource.data!!)
                fragment.showHistoryList()
            }
            else -> {}
        }
    }

}
