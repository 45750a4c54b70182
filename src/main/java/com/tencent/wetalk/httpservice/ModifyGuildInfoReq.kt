/*
 * Gson-mapped request body that changes a guild's settings, with the guild picked by the required
 * guild_id.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Some Kotlin names differ from their JSON keys: channelId goes out as default_channel_id,
 * newAnnounce as announcement, and topicIds as a JSON array.
 */
@Keep
data class ModifyGuildInfoReq(
        @SerializedName("guild_id")
        var guildId: String,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("icon")
        var icon: String? = null,
        @SerializedName("default_channel_id")
        var channelId: String? = null,
        @SerializedName("join_type")
        var joinType: Int? = null,
        @SerializedName("announcement")
        var newAnnounce: String? = null,
        @SerializedName("topic_ids")
        var topicIds: List<Int>? = null

)
