/*
 * Gson-mapped payload pairing one guild channel with a password.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The pwd property serializes under the key password.
 */
@Keep
data class CheckPwdReq(
    @SerializedName("guild_id") var guildId: String,
    @SerializedName("channel_id") var channelId: String,
    @SerializedName("password") var pwd: String
)
