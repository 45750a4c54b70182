package com.tencent.wetalk.core.httpservice

import android.support.annotation.Keep
import unnamed.Qj

/**
 * Both fields have defaults, so XGTokenInfo() is valid; token may stay null.
 */
@Keep
data class XGTokenInfo(
    @Qj("client_type")
    var clientType: Int = 0,
    @Qj("token")
    var token: String? = null
)
