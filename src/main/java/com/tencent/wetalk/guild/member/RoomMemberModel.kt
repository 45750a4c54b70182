/*
 * queryMembers and requestSearch start coroutines through launchLifecycle bound to lifecycleOwner.
 * loadMembers and loadBots turn a WeTalk service call into a suspend result: they observe the
 * call's LiveData with lifecycleOwner and let the observer resume the continuation. Search work is
 * handed to SearchMemberCoroutine along with this model, the keyword and the paging range.
 */
package com.tencent.wetalk.guild.member

import android.arch.lifecycle.LifecycleOwner
import unnamed.BaseError
import com.tencent.wetalk.core.coroutines.launchLifecycle
import com.tencent.wetalk.core.httpservice.ListDataResponse
import com.tencent.wetalk.httpservice.GetGuildBotListReq
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.QueryGuildMemberReq
import com.tencent.wetalk.httpservice.QueryGuildMemberResp
import com.tencent.wetalk.httpservice.model.BotInfo
import com.tencent.wetalk.httpservice.model.MemberInfoNew
import kotlinx.coroutines.Job
import kotlin.coroutines.suspendCoroutine

/**
 * Pages through the members of one guild (with its bots on the first page) and searches them by
 * name. The requests live as long as lifecycleOwner.
 */
class RoomMemberModel(val guildId: String, val lifecycleOwner: LifecycleOwner) {

    /**
     * Gets one member page together with the bot list, which may be null.
     */
    interface MemberAndBotListener {
        fun onMembersAndBots(resp: QueryGuildMemberResp, bots: ArrayList<BotInfo>?)

        fun onQueryFailed(throwable: Throwable)
    }

    interface MemberListListener {
        fun onMembersLoaded(resp: ListDataResponse<MemberInfoNew>, keyword: String)

        fun onMembersFailed(error: BaseError, keyword: String)
    }

    /**
     * Runs requestMemberList, which reports to listener. The returned Job can cancel the request
     * early.
     */
    fun queryMembers(startIndex: Int, count: Int, listener: MemberAndBotListener): Job =
            launchLifecycle(lifecycleOwner) { requestMemberList(startIndex, count, listener) }

    /**
     * The keyword, the range, false and the listener go unchanged to SearchMemberCoroutine, which
     * is run inside the lifecycle coroutine.
     */
    fun requestSearch(keyword: String, startIndex: Int, count: Int, listener: MemberListListener): Job =
            launchLifecycle(lifecycleOwner) { SearchMemberCoroutine(this@RoomMemberModel, keyword, startIndex, count, false, listener).run() }

    /**
     * suspendCoroutine cannot be cancelled. The caller waits until QueryGuildMemberObserver
     * resumes it with the response or null. Observing with lifecycleOwner ties delivery to that
     * owner's lifecycle.
     */
    suspend fun loadMembers(startIndex: Int, count: Int): QueryGuildMemberResp? = suspendCoroutine { continuation ->
        HttpServices.getWeTalkService().queryGuildMember(QueryGuildMemberReq(guildId, startIndex, count))
                .asLiveData().observe(lifecycleOwner, QueryGuildMemberObserver<Any>(continuation, this, startIndex, count))
    }

    /**
     * The bot list request follows the same pattern. The observer built by
     * noSkipGuildBotObservable gets the continuation and resumes it.
     */
    suspend fun loadBots(): ArrayList<BotInfo> = suspendCoroutine { continuation ->
        HttpServices.getWeTalkService().getGuildBotList(GetGuildBotListReq(guildId))
                .asLiveData().observe(lifecycleOwner, noSkipGuildBotObservable(continuation))
    }
}
