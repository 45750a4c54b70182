/*
 * Gson-mapped payload naming a guild and a role, plus the user ids to add and the user ids to
 * remove.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Either id list may be null, while the guild and role ids may not.
 */
@Keep
data class BtSetMembersRoleReq(
    @SerializedName("guild_id") var guildId: String,
    @SerializedName("add_user_id_list") var addUserIdList: MutableList<String>?,
    @SerializedName("del_user_id_list") var delUserIdList: MutableList<String>?,
    @SerializedName("role_id") var roleId: String
)
