package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import unnamed.Qj

@Keep
data class ModifyMemberRoleReq(
        @Qj("user_id")
        var userId: String,
        @Qj("role_id")
        var roleId: String,
        @Qj("client_type")
        var clientType: String

)
