/*
 * Request body setting roles for one user in one guild; roleIds is serialized as a JSON array of
 * id strings.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SetUserRolesReq(@SerializedName("guild_id") var guildId: String, // 频道id
                           @SerializedName("user_id") var userId: String, // 用户id
                           @SerializedName("role_ids") var roleIds: List<String>  // 要设置的角色id列表
)
