package com.tencent.wetalk.httpservice

import unnamed.ug

/**
 * Both fields default to null; property names match their tags exactly.
 */
data class GetPageKeyReq(
    @ug("bot_id") var bot_id: String? = null,
    @ug("user_id") var user_id: String? = null
)
