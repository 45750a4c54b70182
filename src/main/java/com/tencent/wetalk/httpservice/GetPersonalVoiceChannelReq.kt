/*
 * Request data holding a Long user channel id and an Int need_game_cfg value.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep exempts the class from code shrinking.
 */
@Keep
data class GetPersonalVoiceChannelReq(
        @SerializedName("user_channel_id")
        var userChannelId: Long,
        @SerializedName("need_game_cfg")
        var needGameCfg: Int
)
