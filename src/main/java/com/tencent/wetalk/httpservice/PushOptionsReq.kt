/*
 * Request body sending a user's push settings, with the PushOptionsInfo value placed under the
 * push_options key by Gson.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.tencent.wetalk.httpservice.model.PushOptionsInfo

@Keep
data class PushOptionsReq(
    @SerializedName("user_id") var userId: String,
    @SerializedName("push_options") var pushOptions: PushOptionsInfo
    )
