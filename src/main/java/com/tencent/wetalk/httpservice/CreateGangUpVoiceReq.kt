/*
 * Gson-mapped payload with a guild, a channel name, an integer user limit and an integer work tag.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * No property has a default value.
 */
@Keep
data class CreateGangUpVoiceReq(
    @SerializedName("guild_id") var guildId: String,
    @SerializedName("channel_name") var channelName: String,
    @SerializedName("user_limit") var userLimit: Int,
    @SerializedName("work_tag") var workTag: Int
)
