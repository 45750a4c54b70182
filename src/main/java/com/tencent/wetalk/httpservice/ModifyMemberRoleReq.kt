/*
 * Gson-mapped request body that sets a role for one user, with all three fields required strings.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModifyMemberRoleReq(
        @SerializedName("user_id")
        var userId: String,
        @SerializedName("role_id")
        var roleId: String,
        @SerializedName("client_type")
        var clientType: String

)
