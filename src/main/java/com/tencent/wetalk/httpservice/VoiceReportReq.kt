package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import unnamed.SerializedName

/**
 * Same envelope shape as VoiceFullScrReportReq, but the payload is a VoiceInfoReq.
 */
@Keep
data class VoiceReportReq(@SerializedName("id")var id: Int,
                                 @SerializedName("data")var data: VoiceInfoReq)
