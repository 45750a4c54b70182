/*
 * Request body for a guild and a page window, in which the Kotlin property startPosition is
 * serialized as start_position.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QueryNoticeListReq(@SerializedName("guild_id") var guildId: String,
                              @SerializedName("start_position") var startPosition: Int,
                              @SerializedName("count") var count: Int)
