/*
 * Paged room search request; the startIndex property is sent under the key start_position.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SearchRoomReq(
    @SerializedName("keyword")
    var keyword: String,
    @SerializedName("start_position")
    var startIndex: Int,
    @SerializedName("count")
    var count: Int
)
