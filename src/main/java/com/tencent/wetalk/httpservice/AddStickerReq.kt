package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import unnamed.SerializedName

@Keep
data class AddStickerReq(
    @SerializedName("user_id")
    var userId: String,
    @SerializedName("sticker_set_id")
    var stickerSetId: String,
    var content: String,
    var type: String = "image"
)
