/*
 * Payload carrying an integer status for one room and channel pair, serialized under the keys
 * room_id, chan_id and status.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VoiceFullScrReq(@SerializedName("room_id")var room_id: String,
                             @SerializedName("chan_id")var chan_id: String,
                             @SerializedName("status")var status: Int
)
