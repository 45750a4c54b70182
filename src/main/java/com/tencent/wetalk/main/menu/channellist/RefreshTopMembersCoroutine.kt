/*
 * Fetches the top members of a single channel through the batch endpoint and waits for the wrapped
 * result. The response goes to a ChannelMemberRefreshSuccessHandler built for this channel, and an
 * error goes to ChannelMemberRefreshErrorHandler.
 */
package com.tencent.wetalk.main.menu.channellist

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.BatchGetChannelTopMemberReq
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.model.ChannelInfo

internal suspend fun refreshTopMembers(channelInfo: ChannelInfo) {
    // The batch request carries a one-element list holding only this channel's id, under the
    // channel's own guild.
    val req = BatchGetChannelTopMemberReq(channelInfo.guildId, listOf(channelInfo.channelId))
    val call = HttpServices.getWeTalkService()
            .batchGetChannelTopMember(req)
            .awaitWrapped()

    call.onSuccess { rsp ->
        ChannelMemberRefreshSuccessHandler(channelInfo).onMembersRefreshed(rsp)
    }
    call.onFailure { error ->
        ChannelMemberRefreshErrorHandler.onMembersRefreshFailed(error)
    }
}
