/*
 * Gson model pairing a bot id with its data payload, which is kept as an unparsed String.
 */
package com.tencent.wetalk.httpservice.model

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class UIBotRsp {
    @SerializedName("bot_id")
    var botId: String = ""
    @SerializedName("data")
    var jsonData: String? = null
}
