/*
 * Carries the server's reply to starting a gang-up match; Gson fills these mutable fields from the
 * snake_case JSON keys, and any key missing from the reply leaves its field at the empty string,
 * zero or null set here.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.tencent.wetalk.core.httpservice.BaseResp
import com.tencent.wetalk.httpservice.model.GuildInfo

/**
 * Keeps the class from being stripped during code shrinking, since Gson builds it by reflection.
 */
@Keep
class StartGangUpMatchResp : BaseResp() {
    @SerializedName("guild_info")
    var guildInfo: GuildInfo? = null

    @SerializedName("channel_id")
    var channelId : String = ""

    @SerializedName("redirect_url")
    var redirectUrl : String = ""

    @SerializedName("download_url")
    var downloadUrl : String = ""

    /**
     * Remains 0 when game_mode is absent from the reply.
     */
    @SerializedName("game_mode")
    var gameMode: Int = 0

    @SerializedName("owner_name")
    var gameOwnerName : String = ""

    @SerializedName("map_name")
    var mapName : String = ""

    @SerializedName("map_icon")
    var mapIcon : String = ""

    @SerializedName("game_mode_name")
    var gameModeName : String = ""
}
