/*
 * Request data paging the stickers of one sticker set from startOffset.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The userId property is written under the sticker_set_id key.
 */
@Keep
data class GetStickersReq(
        @SerializedName("sticker_set_id")
        var userId: String,
        @SerializedName("start_offset")
        var startOffset: Int,
        @SerializedName("count")
        var reqCnt: Int
)
