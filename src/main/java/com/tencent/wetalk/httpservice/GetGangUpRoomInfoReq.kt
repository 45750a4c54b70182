package com.tencent.wetalk.httpservice

import unnamed.ug

/**
 * Several channels go in one request; the list is tagged channel_ids.
 */
data class GetGangUpRoomInfoReq(
    @ug("channel_ids") var channelIdList: List<String>
)
