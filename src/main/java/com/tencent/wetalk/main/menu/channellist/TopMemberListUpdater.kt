/*
 * Copies one channel's top members and member count from a batch response into its ChannelInfo and
 * saves the result through ChannelRepository. invoke is the only entry point.
 */
package com.tencent.wetalk.main.menu.channellist

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse
import com.tencent.wetalk.core.httpservice.ListDataResponse
import com.tencent.wetalk.httpservice.model.ChannelInfo
import com.tencent.wetalk.repository.ChannelRepository

internal class TopMemberListUpdater(
        private val channelInfo: ChannelInfo,
        private val rsp: ApiSuccessResponse<ListDataResponse<ChannelInfo>>) {

    private fun updateTopMemberInfo() {
        // The list is cleared first. If the response has no entry for this channel, the channel
        // keeps an empty top member list and nothing is saved.
        channelInfo.topMemberList.clear()
        rsp.body.dataList?.find { it.channelId == channelInfo.channelId }?.let {
            // A new ArrayList copy keeps later changes to the channel's list apart from the
            // response data.
            channelInfo.topMemberList = ArrayList(it.topMemberList)
            channelInfo.memberCount = it.memberCount
            ChannelRepository.updateChannel(channelInfo)
        }
    }

    suspend fun invoke() {
        updateTopMemberInfo()
    }
}
