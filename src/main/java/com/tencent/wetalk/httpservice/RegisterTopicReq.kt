package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import unnamed.Qj

@Keep
data class RegisterTopicReq(@Qj("topic_name") var topicName: String)
