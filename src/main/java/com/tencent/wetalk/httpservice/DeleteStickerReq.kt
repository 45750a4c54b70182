/*
 * Gson-serialized payload holding a single user id under the key user_id.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeleteStickerReq(
    @SerializedName("user_id") var userId : String
)
