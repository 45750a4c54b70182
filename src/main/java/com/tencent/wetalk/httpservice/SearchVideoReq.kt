/*
 * Paged video search request within one channel; the property names already match their JSON keys.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * All four fields are non-null.
 */
@Keep
data class SearchVideoReq(
    @SerializedName("key_word")
    var key_word: String,
    @SerializedName("start_position")
    var start_position: Int,
    @SerializedName("count")
    var count: Int,

    /* 视频搜索请求中的频道id */
    @SerializedName("channel_id")
    var channel_id: String
)
