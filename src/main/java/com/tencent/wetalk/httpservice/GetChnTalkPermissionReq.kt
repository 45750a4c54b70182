package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import unnamed.Qj

/**
 * Only a channel id is sent, with no guild id alongside it.
 */
@Keep
data class GetChnTalkPermissionReq(
    @Qj("channel_id") var channelId: String
)
