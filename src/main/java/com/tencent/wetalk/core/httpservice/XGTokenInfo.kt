/*
 * Gson token payload, sent inside AccountTokenReq under token_info.
 */
package com.tencent.wetalk.core.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class XGTokenInfo(
    @SerializedName("client_type")
    var clientType: Int = 0,
    @SerializedName("token")
    var token: String? = null
)
