/*
 * Reads the GuildInfo passed to ModifyTopicActivity under the guild_info extra.
 */
package com.tencent.wetalk.main.menu

import android.os.Parcelable
import com.tencent.wetalk.httpservice.model.GuildInfo

fun ModifyTopicActivity.getGuildInfo() : GuildInfo {
    // The cast throws if the extra is missing or is not a GuildInfo.
    return intent.getParcelableExtra<Parcelable>("guild_info") as GuildInfo
}
