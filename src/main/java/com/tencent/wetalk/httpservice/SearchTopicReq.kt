/*
 * Topic search request by name, with a result count but no start offset.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SearchTopicReq(
    @SerializedName("topic_name")
    var topicName: String,
    @SerializedName("count")
    var count: Int
)
