/*
 * Gson request body; the Kotlin property channelIdList goes out as the JSON key channel_ids.
 */
package com.tencent.wetalk.httpservice

import com.google.gson.annotations.SerializedName

data class GetGangUpRoomInfoReq(
    @SerializedName("channel_ids") var channelIdList: List<String>
)
