/*
 * Request body naming a guild, a channel and a target user id, which Gson writes as three
 * snake_case string fields.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RemoveVoiceUserReq(@SerializedName("guild_id") var guildId: String,
                              @SerializedName("target_user_id") var targetUserId: String,
                              @SerializedName("channel_id") var channelId: String)
