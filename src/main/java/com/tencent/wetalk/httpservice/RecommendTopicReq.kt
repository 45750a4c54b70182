package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import unnamed.Qj

@Keep
data class RecommendTopicReq(@Qj("count") var count: Int)
