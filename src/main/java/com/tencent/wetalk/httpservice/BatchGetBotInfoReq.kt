/*
 * Gson request body that serializes the bot id list under bot_id_list.
 */
package com.tencent.wetalk.httpservice

import com.google.gson.annotations.SerializedName

data class BatchGetBotInfoReq(
    @SerializedName("bot_id_list")
    var botIdList: List<String>
)
