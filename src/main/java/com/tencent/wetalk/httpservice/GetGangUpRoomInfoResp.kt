package com.tencent.wetalk.httpservice

import com.google.gson.annotations.SerializedName
import com.tencent.wetalk.core.httpservice.BaseResp
import com.tencent.wetalk.gangup.GameRoomInfo

/** The gang-up rooms asked for, and where to download their game. */
class GetGangUpRoomInfoResp : BaseResp() {
    @SerializedName("room_info_list")
    var roomInfoList: List<GameRoomInfo>? = null

    @SerializedName("game_download_url")
    var gameDownloadUrl: String? = null
}
