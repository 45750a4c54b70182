/*
 * Gson-mapped request body that pairs a guild id with a nested ModifyUserInfoReq object.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * modifyUserInfo is written under the key user_info.
 */
@Keep
data class ModifyPlacardReq(
        @SerializedName("guild_id")
        var guildId: String,
        @SerializedName("user_info")
        var modifyUserInfo: ModifyUserInfoReq
)
