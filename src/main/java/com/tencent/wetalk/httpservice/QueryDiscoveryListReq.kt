/*
 * Paged request for the discovery list; count has no @SerializedName, so Gson uses the property
 * name as its key.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QueryDiscoveryListReq(
    @SerializedName("start_position")
    var startIndex: Int,
    var count: Int
)
