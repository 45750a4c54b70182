/*
 * Gson request body that pairs an account with its token info.
 */
package com.tencent.wetalk.core.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AccountTokenReq(
    @SerializedName("account")
    var account: String,
    @SerializedName("token_info")
    var tokenInfo: XGTokenInfo
)
