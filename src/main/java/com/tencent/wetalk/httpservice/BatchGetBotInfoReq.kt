package com.tencent.wetalk.httpservice

import unnamed.ug

/**
 * Holds the ids of every bot to look up in one request.
 */
data class BatchGetBotInfoReq(
    @ug("bot_id_list")
    var botIdList: List<String>
)
