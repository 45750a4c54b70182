package com.tencent.wetalk.httpservice.model

import android.support.annotation.Keep
import unnamed.ug

@Keep
class UIBotInfo{
    @ug("ui_type")
    var uiType: Int = 0
    @ug("version")
    var version: Int = 0
    @ug("hash")
    var hash: String = ""
    @ug("url")
    var url: String = ""
    @ug("param")
    var initParam: String? = null
}
