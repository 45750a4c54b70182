package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/*****************************
 * [拼团-获取用户拼团信息接口]
 *****************************/

@Keep
data class GetGangUpMatchInfoReq(
        @SerializedName("guild_id") var guildId: String,
        @SerializedName("count") var count: Int
)
