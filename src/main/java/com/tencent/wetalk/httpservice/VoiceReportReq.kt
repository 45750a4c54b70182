/*
 * Envelope that nests a VoiceInfoReq under the JSON key data, next to a numeric id.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VoiceReportReq(@SerializedName("id")var id: Int,
                                 @SerializedName("data")var data: VoiceInfoReq)
