/*
 * Loads pages of guild members and runs member searches, with every coroutine tied to the given
 * lifecycle owner. Paged loading starts the member query and, for the first page only, the bot
 * query at the same time. Each query turns a LiveData request into a suspend function through the
 * observer adapters, and both results go to a QueryCallback. Search awaits its request directly,
 * can drop the signed-in user from the results, and reports to a SearchCallback.
 */
package com.tencent.wetalk.guild.member

import android.arch.lifecycle.LifecycleOwner
import com.tencent.wetalk.core.CoreContext
import com.tencent.wetalk.core.coroutines.async
import com.tencent.wetalk.core.coroutines.awaitResponse
import com.tencent.wetalk.core.coroutines.launchLifecycle
import com.tencent.wetalk.core.httpservice.ListDataResponse
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.core.toBaseError
import com.tencent.wetalk.httpservice.GetGuildBotListReq
import com.tencent.wetalk.httpservice.QueryGuildMemberReq
import com.tencent.wetalk.httpservice.QueryGuildMemberResp
import com.tencent.wetalk.httpservice.SearchGuildMemberReq
import com.tencent.wetalk.httpservice.getWeTalkService
import com.tencent.wetalk.httpservice.model.BotInfo
import com.tencent.wetalk.httpservice.model.MemberInfoNew
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Job
import unnamed.BaseError

class GuildMemberLoader(private val guildId: String, private val lifecycleOwner: LifecycleOwner) {

    /**
     * A startIndex of 0 or less also fetches bots. For example, 0 loads members and bots, while 20
     * passes null for bots.
     */
    fun requestMembers(startIndex: Int, count: Int, listener: QueryCallback): Job {

        return lifecycleOwner.launchLifecycle {

            try {
                // Both async blocks start before either await, so the two requests run at the same
                // time.
                val membersResponse = lifecycleOwner.async {
                    queryMembers(startIndex, count)
                }

                // Bots are only fetched together with the first page.
                val botsResponse = if (startIndex <= 0) lifecycleOwner.async {
                    queryBots(guildId)
                } else null

                listener.onMembersLoaded(membersResponse.await()!!, botsResponse?.await())

            } catch (e: Throwable) {

                // A failure in the member query or the bot query lands here, so no partial result
                // reaches the listener.
                listener.onLoadFailed(e)
            }

        }
    }

    fun requestSearch(keyword: String, startIndex: Int, count: Int, listener: SearchCallback, filterOwn: Boolean = true): Job {
        return lifecycleOwner.launchLifecycle {

            val response = getWeTalkService().searchGuildMember(SearchGuildMemberReq(guildId, keyword, startIndex, count))
                    .awaitResponse()
            response.onSuccess { resp ->
                if (filterOwn) {
                    // Leave the signed-in user out of the results.
                    resp.body.dataList = resp.body.dataList?.run {
                        // Builds a new list without the current user's entries. For three results
                        // that include the user, two remain, and a null list stays null.
                        val list = arrayListOf<MemberInfoNew>()
                        for (member in this) {
                            if (member.userId != CoreContext.getWGAuthManager().userId) {
                                list.add(member)
                            }
                        }
                        list
                    }
                }
                listener.onSearchResult(resp.body, keyword)
            }
            response.onFailure {
                // Transport failures are converted to BaseError before they reach the listener.
                listener.onSearchFailed(it.error.toBaseError(), keyword)
            }
        }

    }

    /**
     * The observer is bound to lifecycleOwner, so under LiveData's rules it only receives results
     * while the owner is active.
     */
    private suspend fun queryMembers(offset: Int, count: Int): QueryGuildMemberResp? = suspendCoroutine { continuation ->

        getWeTalkService().queryGuildMember(QueryGuildMemberReq(guildId, offset, count)).asLiveData().observe(lifecycleOwner,
                noSkipGuildMemberObservable(continuation))
    }

    private suspend fun queryBots(guildId: String): ArrayList<BotInfo> = suspendCoroutine { continuation ->
        getWeTalkService().getGuildBotList(GetGuildBotListReq(guildId)).asLiveData().observe(lifecycleOwner,
                noSkipGuildBotObservable(continuation))
    }

    interface QueryCallback {

        fun onMembersLoaded(resp: QueryGuildMemberResp, bots: ArrayList<BotInfo>?)

        fun onLoadFailed(cause: Throwable)
    }

    interface SearchCallback {
        fun onSearchResult(response: ListDataResponse<MemberInfoNew>, key: String)

        fun onSearchFailed(error: BaseError, key: String)
    }
}
