/*
 * Holds a server response for gang-up match info, which Gson fills from the JSON keys named in
 * each annotation: a list of match entries plus game, area and server names.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.tencent.wetalk.core.httpservice.BaseResp
import com.tencent.wetalk.gangup.GangUpMatchInfo
import com.google.gson.annotations.SerializedName

@Keep
class GetGangUpMatchInfoResp : BaseResp() {
    /**
     * Starts as null rather than an empty list, so readers must handle a missing list.
     */
    @SerializedName("info_list")
    var matchInfoList : List<GangUpMatchInfo>? = null

    @SerializedName("game_name")
    var gameName : String = ""

    @SerializedName("area_name")
    var areaName : String = ""

    @SerializedName("server_name")
    var serverName : String = ""

    /**
     * Starts as the string "0", unlike the name fields above, which start empty.
     */
    @SerializedName("all_map_id")
    var allMapId : String = "0"
}
