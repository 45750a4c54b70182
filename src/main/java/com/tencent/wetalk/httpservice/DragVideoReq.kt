package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import unnamed.Qj

/**
 * Property names are snake_case, matching their annotation keys, unlike most sibling requests.
 */
@Keep
data class DragVideoReq(
    @Qj("channel_id") var channel_id : String,
    @Qj("guild_id") var guild_id : String,
    @Qj("vid") var vid : String,
    @Qj("target_vid") var target_vid : String,
    @Qj("is_before") var is_before : Boolean
)
