package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import unnamed.Qj

/**
 * The game id is an Int here, while the other requests use String ids.
 */
@Keep
data class GameIdReq(
    @Qj("game_id") var gameId:Int
)
