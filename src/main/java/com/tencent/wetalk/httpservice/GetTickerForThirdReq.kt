package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import unnamed.SerializedName

/**
 * @desc 三方凭证
 */
@Keep
data class GetTickerForThirdReq(
        @SerializedName("app_id")
        var appId: String
)
