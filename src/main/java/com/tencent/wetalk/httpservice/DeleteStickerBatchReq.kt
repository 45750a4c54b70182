/*
 * Gson request body for deleting several stickers from one sticker set in a single call.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeleteStickerBatchReq(
        @SerializedName("user_id")
        var userId:String,
        @SerializedName("sticker_set_id")
        var stickerSetId:String,
        @SerializedName("sticker_id_list")
        var stickerIds:List<String>
)
