/*
 * Reads the GuildInfo handed to the icon preview screen under the "guild_info" extra; a missing
 * extra fails at the cast.
 */
package com.tencent.wetalk.minepage

import android.os.Parcelable

import com.tencent.wetalk.httpservice.model.GuildInfo

internal class GuildInfoExtractor(private val activity: GuildIconPreviewActivity) {

    operator fun invoke(): GuildInfo {
        return activity.intent.getParcelableExtra<Parcelable>("guild_info") as GuildInfo
    }
}
