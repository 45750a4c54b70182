/*
 * Request body carrying a list of user ids, sent as the JSON array user_id_list.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QueryOnlineStatusReq(
    @SerializedName("user_id_list")
    var userIdList: List<String>
)
