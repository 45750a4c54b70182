/*
 * Request body applying a single opCode to every user id in userIdList in one call.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SuperAdminActionReq(@SerializedName("user_id_list") var userIdList: List<String>, // 用户ID列表
                               @SerializedName("op_code") var opCode: Int    // 操作码
)
