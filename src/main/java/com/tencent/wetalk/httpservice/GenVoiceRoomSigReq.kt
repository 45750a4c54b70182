package com.tencent.wetalk.httpservice

import unnamed.ug

/**
 * Request for a voice room sig, keyed by a single channel id.
 */
data class GenVoiceRoomSigReq(@ug("channel_id") var channelId: String)
