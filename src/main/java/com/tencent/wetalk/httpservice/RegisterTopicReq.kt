/*
 * Request body carrying a single topic name, sent under the JSON key topic_name.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RegisterTopicReq(@SerializedName("topic_name") var topicName: String)
