/*
 * Pages through one guild voice channel's members and publishes the list and total count through
 * LiveData. Responses update the shared paging state (hasMore, nextIndex). updateMembers also
 * replaces memberList and publishes it as success. refreshMembers publishes loading, then launches
 * a reload on the main thread. startLoading launches one refresh job, which onCleared cancels.
 */
package com.tencent.wetalk.main.voice.channelmember

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.OnLifecycleEvent
import android.arch.lifecycle.ViewModel
import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.WeTalkCall
import com.tencent.wetalk.core.httpservice.getOrNull
import com.tencent.wetalk.core.httpservice.map
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.GetVoiceMembersReq
import com.tencent.wetalk.httpservice.GetVoiceMembersResp
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.model.GuildMemberInfo
import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.repository.GuildMemberRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.Resource
import unnamed.asMutableLiveData

class VoiceChannelMemberViewModel(
    private val channelId: String,
    private val guildId: String
) : ViewModel(), LifecycleObserver {

    /**
     * Holds the list in a loading or success state. It is exposed read-only and written through
     * asMutableLiveData.
     */
    val membersData: LiveData<Resource<List<GuildMemberInfo>>> = MutableLiveData()

    val totalCountData: LiveData<Int> = MutableLiveData()

    /**
     * Once false, fetchMembers returns an empty list without any request.
     */
    var hasMore = true
        private set

    private var nextIndex = 0

    private var memberList: MutableList<GuildMemberInfo> = mutableListOf()

    internal var firstLoad = true

    internal var paused = false

    private var loadJob: Job? = null

    internal fun startLoading() {
        // A non-null job means a refresh was already launched, so repeated calls start nothing.
        if (loadJob != null) {
            return
        }
        loadJob = GlobalScope.launch(Dispatchers.Main) { StartRefreshCoroutine() }
    }

    private fun stopLoading() {
        loadJob?.cancel()
        loadJob = null
    }

    fun refreshMembers() {
        // Republishes the current list as loading so observers keep the old entries during the
        // reload.
        membersData.asMutableLiveData()!!.value = Resource.loading(memberList)
        GlobalScope.launch(Dispatchers.Main) { ReloadMemberListCoroutine() }
    }

    fun resetPaging() {
        nextIndex = 20
        hasMore = true
    }

    override fun onCleared() {
        super.onCleared()
        stopLoading()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        paused = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        paused = false
    }

    companion object

    internal fun requestPage(index: Int): WeTalkCall<GetVoiceMembersResp> {
        return HttpServices.getWeTalkService().getVoiceMembers(GetVoiceMembersReq(guildId, channelId, index))
    }

    private fun applyResponse(resp: GetVoiceMembersResp) {
        hasMore = resp.hasMore()
        nextIndex = resp.getNextIndex()
        totalCountData.asMutableLiveData()!!.value = resp.getTotalCount()
    }

    /**
     * Returns an empty list when no pages remain and null on a failed request. On success, paging
     * state and total count update first, and memberList is left untouched.
     */
    suspend fun fetchMembers(): List<GuildMemberInfo>? {
        if (!hasMore) {
            return emptyList()
        }
        val response = requestPage(nextIndex)
                .awaitWrapped()
        response.onSuccess { applyResponse(it.body) }
        return response
                .map { it.getMemberList() }
                .getOrNull()
    }

    internal suspend fun updateMembers(resp: GetVoiceMembersResp, onlyIfRequestSelf: Boolean) {
        // A null member list becomes an empty one, so the publish below always sends a list.
        memberList = resp.getMemberList()?.toMutableList() ?: mutableListOf()
        if (onlyIfRequestSelf) {
            // Put the current user at the top when the page does not contain them
            if (memberList.firstOrNull { it.userId == getUserId() } == null) {
                // A failed lookup is swallowed here, and the list is published without the current
                // user.
                kotlin.runCatching {
                    GuildMemberRepository.awaitData(
                        GuildMemberRepository.makeKey(guildId, getUserId()!!)
                    )
                }.onSuccess { info ->
                    memberList.add(0, info)
                }
            }
        }
        hasMore = resp.getHasMore() == 1
        nextIndex = resp.getNextIndex()
        // The count never drops below the list size. For example, a total of 5 with 5 listed plus
        // the inserted user gives 6.
        totalCountData.asMutableLiveData()!!.value = Math.max(resp.getTotalCount(), memberList.size)
        membersData.asMutableLiveData()!!.value = Resource.success(memberList)
    }
}
