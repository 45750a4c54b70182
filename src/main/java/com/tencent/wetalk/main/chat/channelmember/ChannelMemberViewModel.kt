/*
 * Keeps the paging state and current member list for one channel and publishes them through two
 * LiveData fields, members (wrapped in Resource) and totalCount. Each page request asks for
 * PAGE_SIZE members from an offset. applyPage and applyMembers move that offset and hasMore
 * forward from the server's nextPosition and hasMore. applyMembers replaces the whole list and, on
 * the first page, prepends the current user when the server left them out. As a lifecycle
 * observer, it tracks paused from the host's pause and resume events.
 */
package com.tencent.wetalk.main.chat.channelmember

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.OnLifecycleEvent
import android.arch.lifecycle.ViewModel
import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.WeTalkCall
import com.tencent.wetalk.core.httpservice.getOrNull
import com.tencent.wetalk.core.httpservice.map
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.ChannelMemberListResp
import com.tencent.wetalk.httpservice.GetChannelMemberListReq
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.httpservice.model.GuildMemberInfo
import com.tencent.wetalk.repository.GuildMemberRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.Resource

class ChannelMemberViewModel(private val channelId: String, private val guildInfo: GuildInfo) : ViewModel(), LifecycleObserver {
    companion object {
        const val PAGE_SIZE = 20
    }

    /**
     * Holds the single job started by startLoading. Only cancelLoading clears it, so repeated
     * startLoading calls do nothing until then.
     */
    private var loadJob: Job? = null
    internal var paused = false

    /**
     * Exposed as LiveData but created as MutableLiveData, which the casts with !! below depend on.
     */
    val members: LiveData<Resource<List<ChannelMember>>> = MutableLiveData()
    val totalCount: LiveData<Int> = MutableLiveData()
    /**
     * Replaced as a whole by applyMembers, not appended to.
     */
    private var memberList = mutableListOf<ChannelMember>()
    private var pageOffset = 0
    var hasMore = true
        private set
    internal var isFirstLoad = true

    internal fun startLoading() {
        if (loadJob != null) {
            return
        }
        // Runs on the main dispatcher in GlobalScope. onCleared cancels it through cancelLoading.
        loadJob = GlobalScope.launch(Dispatchers.Main) { RefreshJobCoroutine(this@ChannelMemberViewModel).invokeSuspend() }
    }

    private fun cancelLoading() {
        loadJob?.cancel()
        loadJob = null
    }

    fun refresh() {
        (members as? MutableLiveData<Resource<List<ChannelMember>>>)!!.value = Resource.loading(memberList)
        // This launch is not stored in loadJob, so cancelLoading does not stop it.
        GlobalScope.launch(Dispatchers.Main) { ReloadMemberListCoroutine(this@ChannelMemberViewModel).invokeSuspend() }
    }

    fun resetPaging() {
        pageOffset = PAGE_SIZE
        hasMore = true
    }

    override fun onCleared() {
        super.onCleared()
        cancelLoading()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        paused = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        paused = false
    }

    internal fun requestPage(startPosition: Int): WeTalkCall<ChannelMemberListResp> {
        return HttpServices.weTalkService.getChannelMemberList(GetChannelMemberListReq(channelId, startPosition, PAGE_SIZE))
    }

    /**
     * Returns an empty list without any request once hasMore is false, and null when the request
     * fails.
     */
    suspend fun fetchMembers(): List<ChannelMember>? {
        if (!hasMore) {
            return listOf()
        }
        val result = requestPage(pageOffset).awaitWrapped()
        // Paging state and totalCount are updated before the body is mapped, so they change even
        // if the mapping yields nothing.
        result.onSuccess { applyPage(it.body) }
        return result
            .map(MemberListMapper.INSTANCE)
            .getOrNull()
    }

    fun applyPage(resp: ChannelMemberListResp) {
        // Only the value 1 means more pages. nextPosition must be non-null or the !! throws.
        hasMore = resp.hasMore == 1
        pageOffset = resp.nextPosition!!

        (totalCount as? MutableLiveData<Int>)!!.value = resp.totalNum
    }

    suspend fun applyMembers(resp: ChannelMemberListResp, isFirstPage: Boolean) {
        // A null memberList in the response gives an empty list.
        memberList = resp.memberList?.toMutableList() ?: mutableListOf()

        // the current user is put at the head of the first page when the server did not return them
        if (isFirstPage && memberList.none { it.userId == getUserId() }) {
            // Any failure in the lookup is swallowed, including a null guildId or user id hitting
            // !!, and the list then simply lacks the current user.
            runCatching {
                GuildMemberRepository.awaitData(GuildMemberRepository.makeKey(guildInfo.guildId!!, getUserId()!!))
            }.onSuccess { self ->
                memberList.add(0, ChannelMember().apply {
                    userId = self.userId
                    userIcon = self.userIcon
                    setUserNick(self.userNick)
                    setNameCard(self.nameCard)
                    setIsKol(self.kolValue)
                })
            }
        }

        hasMore = resp.hasMore == 1
        pageOffset = resp.nextPosition!!

        (totalCount as? MutableLiveData<Int>)!!.value = maxOf(resp.totalNum!!, memberList.size)

        (members as? MutableLiveData<Resource<List<ChannelMember>>>)!!.value = Resource.success(memberList)
    }

}
