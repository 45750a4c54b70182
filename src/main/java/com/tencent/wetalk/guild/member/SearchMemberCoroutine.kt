package com.tencent.wetalk.guild.member

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.SearchGuildMemberReq

suspend fun RoomMemberModel.searchMembers(keyword: String, startIndex: Int, count: Int, filterOwn: Boolean, listener: RoomMemberModel.MemberListListener) {
    // Successful results pass through OwnUserFilter built from this model; failures are reported
    // through SearchResultCallback.
    HttpServices.weTalkService.searchGuildMember(SearchGuildMemberReq(guildId, keyword, startIndex, count))
            .awaitWrapped()
            .onSuccess { OwnUserFilter(this).invoke(it) }
            .onFailure { SearchResultCallback(this).invoke(it) }
}
