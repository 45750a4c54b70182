package com.tencent.wetalk.httpservice

import unnamed.ug

/**
 * startPosition and count together pick one slice of the member list.
 */
data class GetChannelMemberListReq(
    @ug("channel_id") var channelId: String,
    @ug("start_position") var startPosition: Int,
    @ug("count") var count: Int
)
