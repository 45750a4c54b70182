/*
 * Envelope that nests a VoiceFullScrReq under the JSON key data, next to a numeric id.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VoiceFullScrReportReq(@SerializedName("id")var id: Int,
                                 @SerializedName("data")var data: VoiceFullScrReq)
