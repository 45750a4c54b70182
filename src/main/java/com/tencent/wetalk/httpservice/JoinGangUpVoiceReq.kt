package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

// 进入多人开黑房间请求
@Keep
data class JoinGangUpVoiceReq(
        //chat voice work tag
        @SerializedName("work_tag")
        var workTag: Int)
