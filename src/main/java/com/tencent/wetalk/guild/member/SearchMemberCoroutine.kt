/*
 * Runs one paged guild member search over HTTP for model.guildId, keyword, startIndex and count.
 * The coroutine instance itself is handed to OwnUserFilter and SearchResultCallback, whose
 * constructors receive it and so can reach keyword, filterOwn and listener through its public
 * fields.
 */
package com.tencent.wetalk.guild.member

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.SearchGuildMemberReq

class SearchMemberCoroutine(private val model: RoomMemberModel, @JvmField val keyword: String, private val startIndex: Int, private val count: Int,
                            @JvmField val filterOwn: Boolean, @JvmField val listener: RoomMemberModel.MemberListListener) {
    /**
     * awaitWrapped suspends until the request completes and returns a wrapped result that the
     * success and failure handlers below act on.
     */
    suspend fun run() {
        // Successful results pass through OwnUserFilter; failures are reported through
        // SearchResultCallback.
        HttpServices.weTalkService.searchGuildMember(SearchGuildMemberReq(model.guildId, keyword, startIndex, count))
                .awaitWrapped()
                .onSuccess { OwnUserFilter(this@SearchMemberCoroutine).invoke(it) }
                .onFailure { SearchResultCallback(this@SearchMemberCoroutine).invoke(it) }
    }
}
