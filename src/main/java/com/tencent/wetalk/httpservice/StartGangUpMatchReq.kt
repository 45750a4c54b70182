package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Defaults allow an empty constructor: game mode 0, guild auto-join on.
 */
@Keep
data class StartGangUpMatchReq(@SerializedName("game_mode") var gameMode: Int = 0,                // 游戏模式
                               @SerializedName("join_lego_guild_flag") var joinLego: Boolean = true // 自动入会乐高官频
)
