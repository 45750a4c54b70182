/*
 * Gson request body for removing the user given as target_user_id from a guild's members.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeleteGuildMemberReq(
        @SerializedName("guild_id")
        var guildId:String,
        @SerializedName("target_user_id")
        var targetUserId:String
)
