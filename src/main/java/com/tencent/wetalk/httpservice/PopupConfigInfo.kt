/*
 * Popup configuration read by Gson: an image URL plus a redirect URL, both defaulting to empty
 * strings.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 弹窗配置
 */
@Keep
class PopupConfigInfo {
    @SerializedName("pic_url")
    var picUrl: String = ""
    @SerializedName("redirect_url")
    var redirectUrl: String = ""
}
