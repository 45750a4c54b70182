/*
 * Request data paging one user's sticker sets from startOffset.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The reqCnt property is serialized under the key count.
 */
@Keep
data class GetStickerSetReq(
        @SerializedName("user_id")
        var userId: String,
        @SerializedName("start_offset")
        var startOffset: Int,
        @SerializedName("count")
        var reqCnt: Int
)
