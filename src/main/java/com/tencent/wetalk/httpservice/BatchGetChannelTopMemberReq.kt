/*
 * Gson request body that fetches top members for several channels of one guild in a single call.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BatchGetChannelTopMemberReq(
    @SerializedName("guild_id")
    var guildId: String,
    @SerializedName("channel_id_list")
    var channelIdList: List<String>
)
