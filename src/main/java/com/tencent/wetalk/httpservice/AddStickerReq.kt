/*
 * Gson request body that adds content to a user's sticker set; type defaults to "image" when not
 * passed.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AddStickerReq(
    @SerializedName("user_id")
    var userId: String,
    @SerializedName("sticker_set_id")
    var stickerSetId: String,
    var content: String,
    var type: String = "image"
)
