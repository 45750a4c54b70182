/*
 * Device identifiers sent as one JSON object with keys imei, mac and android_id.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserDeviceInfo(@SerializedName("imei") var imei: String,
                          @SerializedName("mac") var mac: String,
                          @SerializedName("android_id") var android_id: String)
