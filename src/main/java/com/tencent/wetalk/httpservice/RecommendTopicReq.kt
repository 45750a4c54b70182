/*
 * Request body holding only a count, which Gson serializes under the key count.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RecommendTopicReq(@SerializedName("count") var count: Int)
