package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import unnamed.Qj

/**
 * The list may be empty; nothing here requires at least one topic id.
 */
@Keep
data class GetGangUpGameListReq (
    @Qj("topic_ids") var topicIds : List<Int>
)
