/*
 * Request data carrying only the user id, serialized under the key user_id.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetUserMsgAttrReq(
        @SerializedName("user_id")
        var userId: String
)
