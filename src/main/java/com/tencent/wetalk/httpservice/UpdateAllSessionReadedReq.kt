/*
 * Request body marking all of a user's sessions of one type as read; property names match their
 * JSON keys.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UpdateAllSessionReadedReq(
        @SerializedName("user_id") var user_id:String,//用户ID
        @SerializedName("session_type")var session_type: Int//对话类型
)
