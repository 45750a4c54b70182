/*
 * Request body to pin or unpin a sub-channel inside a guild.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ToppingChannelReq(@SerializedName("guild_id") var guildId: String,    // 频道id
                             @SerializedName("channel_id") var channelId: String, // 子频道id
                             @SerializedName("op_type") var opType: Int           // 0：取消置顶，1：置顶
) {
    /**
     * Pass OP_TOPPING (1) or OP_CANCEL_TOPPING (0) as opType instead of raw numbers.
     */
    companion object {
        const val OP_CANCEL_TOPPING = 0
        const val OP_TOPPING = 1
    }
}
