package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Defaults allow an empty constructor: no guild or map, game mode 0, guild auto-join on.
 */
@Keep
data class StartGangUpMatchReq(@SerializedName("guild_id") var guildId: String = "",
                               @SerializedName("game_mode") var gameMode: Int = 0,                // 游戏模式
                               @SerializedName("map_id") var mapId: String = "",
                               @SerializedName("map_name") var mapName: String = "",
                               @SerializedName("join_lego_guild_flag") var joinLego: Boolean = true // 自动入会乐高官频
)
