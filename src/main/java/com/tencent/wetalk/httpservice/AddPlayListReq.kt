/*
 * Gson request body that adds the vid_list entries, which may be null, to a channel's play list in
 * a guild.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AddPlayListReq(
    @SerializedName("channel_id")
    var channel_id: String,
    @SerializedName("guild_id")
    var guild_id: String,
    @SerializedName("vid_list")
    var vid_list: List<String?>
)
