package com.tencent.wetalk.httpservice.model

import android.support.annotation.Keep
import unnamed.ug

@Keep
class UIBotRsp {
    @ug("bot_id")
    var botId: String = ""
    @ug("data")
    var jsonData: String? = null
}
