package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import unnamed.Qj

/**
 * Nothing checks that gameMode and gameModeName agree with each other.
 */
@Keep
data class GetGangUpMapsReq (
    @Qj("game_mode") var gameMode : Int,
    @Qj("game_mode_name") var gameModeName : String
)
