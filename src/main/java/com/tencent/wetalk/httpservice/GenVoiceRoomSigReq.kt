/*
 * Gson request body holding a single channel id, serialized as channel_id.
 */
package com.tencent.wetalk.httpservice

import com.google.gson.annotations.SerializedName

data class GenVoiceRoomSigReq(@SerializedName("channel_id") var channelId: String)
