/*
 * Gson request body holding the read message sequence a user has reached in one session.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * With Gson's default settings, a null session_type or session_id is left out of the JSON.
 */
@Keep
data class UpdateUserReadedMsgSeqReq(@SerializedName("user_id") var user_id: String,
                                     @SerializedName("session_type") var session_type: String?,
                                     @SerializedName("session_id") var session_id: String?,
                                     @SerializedName("readed_msg_seq") var readed_msg_seq: Int)
