/*
 * Gson request body with defaults for every field except appId. @Keep stops shrinking from
 * removing or renaming its fields.
 */
package com.tencent.wetalk.core.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SocketAddressReq(
    @SerializedName("appid")
    var appId: String,
    var platform: Int = 3,
    @SerializedName("interface_type_list")
    var interfaceTypeList: List<Int> = listOf(1001),
    @SerializedName("network_type")
    var networkTyp: Int = 0,
    @SerializedName("clientip")
    var clientIp: Int = 123,
    var isp: Int = 0
)
