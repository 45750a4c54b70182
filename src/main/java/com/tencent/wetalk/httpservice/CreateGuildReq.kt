/*
 * Gson-mapped payload with a name, an icon and integer topic ids.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreateGuildReq(
    var name: String,
    var icon: String,
    @SerializedName("topic_ids") var topicIds: List<Int>
)
