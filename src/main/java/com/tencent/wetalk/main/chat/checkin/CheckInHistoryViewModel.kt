/*
 * Holds paging state for a guild's check-in history and exposes the list through results as a
 * Resource. reloadHistory marks results as loading while keeping the old list, then continues on
 * the main thread. loadHistoryPage fetches the page at the stored cursor and moves the cursor only
 * when the call succeeds. The nested factory passes guildId to the constructor.
 */
package com.tencent.wetalk.main.chat.checkin

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.GetGuildSignHistoryReq
import com.tencent.wetalk.httpservice.GetGuildSignHistoryResp
import com.tencent.wetalk.httpservice.HttpServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.Resource
import unnamed.asMutableLiveData

class CheckInHistoryViewModel(private val guildId: String) : ViewModel() {
    /**
     * Sent as the page argument; it starts at 0 and is replaced by the server's nextTimeLine,
     * never incremented.
     */
    private var pageNumber: Int = 0
    private var hasMore: Boolean = true

    val results: LiveData<Resource<MutableList<CheckInRecord>>> = MutableLiveData()

    fun reloadHistory() {
        results.asMutableLiveData()!!.run {
            value = Resource.loading(results.value?.data)
        }
        GlobalScope.launch(Dispatchers.Main) {
            this@CheckInHistoryViewModel.refreshHistory()
        }
    }

    suspend fun loadHistoryPage() = requestPage(pageNumber).also { resp ->
        resp.onSuccess { updateFromResponse(it.body) }
    }

    suspend fun requestPage(page: Int) = HttpServices.weTalkService
        .getGuildSignHistory(GetGuildSignHistoryReq(guildId, page))
        .awaitWrapped()

    fun updateFromResponse(resp: GetGuildSignHistoryResp) = resp.run {
        pageNumber = nextTimeLine
        // Inside run, a bare hasMore is the response's int field; only a value of 1 sets this flag
        // true.
        this@CheckInHistoryViewModel.hasMore = hasMore == 1
    }

    class CheckInHistoryViewModelFactory(private val guildId: String) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
            CheckInHistoryViewModel::class.java.isAssignableFrom(modelClass) -> {
                // Reflection needs a public constructor that takes exactly one String.
                modelClass.getConstructor(String::class.java)
                    .newInstance(guildId)
            }
            else -> super.create(modelClass)
        }
    }
}
