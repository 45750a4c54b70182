package com.tencent.wetalk.core.httpservice

import android.support.annotation.Keep
import unnamed.Qj

/**
 * Only appId is required; every other field has a default, e.g. interfaceTypeList [1001].
 */
@Keep
data class SocketAddressReq(
    @Qj("appid")
    var appId: String,
    var platform: Int = 3,
    @Qj("interface_type_list")
    var interfaceTypeList: List<Int> = listOf(1001),
    @Qj("network_type")
    var networkTyp: Int = 0,
    @Qj("clientip")
    var clientIp: Int = 123,
    var isp: Int = 0
)
