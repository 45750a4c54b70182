/*
 * Gson model of a bot UI entry, where keys absent from the JSON keep these defaults.
 */
package com.tencent.wetalk.httpservice.model

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class UIBotInfo{
    @SerializedName("ui_type")
    var uiType: Int = 0
    @SerializedName("version")
    var version: Int = 0
    @SerializedName("hash")
    var hash: String = ""
    @SerializedName("url")
    var url: String = ""
    /**
     * Read from the JSON key "param".
     */
    @SerializedName("param")
    var initParam: String? = null
}
