package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import unnamed.SerializedName

@Keep
data class BatchGetGuildInfoReq(
    @SerializedName("guild_id_list")
    var guildIdList: List<String>
)
