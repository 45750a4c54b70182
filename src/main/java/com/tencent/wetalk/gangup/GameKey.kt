/*
 * Enumerates gang-up selection fields, each with a string key, a name string resource and an
 * isRight flag set only for match type, map mode and map.
 */
package com.tencent.wetalk.gangup

import android.support.annotation.StringRes
import com.tencent.wetalk.R

enum class GameKey(val key: String, @param:StringRes val nameStr: Int, val isRight: Boolean = false) {
    GANG_UP_TYPE("gu_type", R.string.gang_up_match_type, true),
    GAME("game", R.string.gang_up_game),
    AREA("area", R.string.gang_up_area),
    SERVER("server", R.string.gang_up_server),
    MAP_MODE("map_mode", R.string.gang_up_mode, true),
    MAP("map", R.string.gang_up_map, true),
}
