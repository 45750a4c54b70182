/*
 * Gson request body for creating a named role in a guild; both fields are required and non-null.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreateRoleReq(
        @SerializedName("guild_id")
        var guildId:String,
        @SerializedName("name")
        var name:String
)
