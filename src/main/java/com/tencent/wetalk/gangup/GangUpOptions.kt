/*
 * Keeps shared game keys and match-type choices in the companion object. Each instance holds the
 * chosen type, game and area as strings that start empty.
 */
package com.tencent.wetalk.gangup

import com.tencent.wetalk.R

class GangUpOptions {
    companion object {
        val gameKeys = arrayListOf(GameKey.GANG_UP_TYPE, GameKey.GAME, GameKey.AREA, GameKey.SERVER, GameKey.MAP_MODE)
        /**
         * Each Triple pairs a code string with two string resource ids.
         */
        val matchTypeOptions = arrayListOf(
                Triple("0", R.string.gang_up_match_type_value1, R.string.gang_up_match_type_desc1),
                Triple("1", R.string.gang_up_match_type_value2, R.string.gang_up_match_type_desc2)
        )
    }

    var selectedType = ""
    var selectedGame = ""
    var selectedArea = ""
}
