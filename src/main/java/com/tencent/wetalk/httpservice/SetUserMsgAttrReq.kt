/*
 * Request body for direct-message privacy settings; Gson writes each Int flag under the snake_case
 * JSON key given by @SerializedName.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SetUserMsgAttrReq(@SerializedName("allow_msg_from_follow") var allowMsgFromFollow: Int,     // 是否允许粉丝私信
                             @SerializedName("allow_msg_from_stranger") var allowMsgFromStranger: Int // 是否允许陌生人私信
)
