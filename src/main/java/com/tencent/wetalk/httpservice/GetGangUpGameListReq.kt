/*
 * Gson-serialized payload carrying a list of integer topic ids as topic_ids.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetGangUpGameListReq (
    @SerializedName("topic_ids") var topicIds : List<Int>
)
