package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import unnamed.Qj

@Keep
data class QueryOnlineStatusReq(
    @Qj("user_id_list")
    var userIdList: List<String>
)
