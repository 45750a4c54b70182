package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import unnamed.Qj

/**
 * Only guildId is required. Property names differ from some keys: channelId is under
 * "default_channel_id" and newAnnounce under "announcement".
 */
@Keep
data class ModifyGuildInfoReq(
        @Qj("guild_id")
        var guildId: String,
        @Qj("name")
        var name: String? = null,
        @Qj("icon")
        var icon: String? = null,
        @Qj("default_channel_id")
        var channelId: String? = null,
        @Qj("join_type")
        var joinType: Int? = null,
        @Qj("announcement")
        var newAnnounce: String? = null,
        @Qj("topic_ids")
        var topicIds: List<Int>? = null

)
