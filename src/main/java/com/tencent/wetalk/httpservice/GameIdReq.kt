package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson-serialized payload holding a single integer game id under the key game_id.
 */
@Keep
data class GameIdReq(
    @SerializedName("game_id") var gameId:Int
)
