package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * @desc 三方凭证
 */
@Keep
data class GetTickerForThirdReq(
        @SerializedName("app_id")
        var appId: String
)
