package com.tencent.wetalk.core.httpservice

import android.support.annotation.Keep
import unnamed.Qj

@Keep
data class AccountTokenReq(
    @Qj("account")
    var account: String,
    @Qj("token_info")
    var tokenInfo: XGTokenInfo
)
