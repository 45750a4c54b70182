/*
 * Gson-serialized payload of an integer game mode with its name, keyed game_mode and
 * game_mode_name.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetGangUpMapsReq (
    @SerializedName("game_mode") var gameMode : Int,
    @SerializedName("game_mode_name") var gameModeName : String
)
