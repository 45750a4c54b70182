package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/*****************************
 * [获取公会邀请码链接内容]
 *****************************/

@Keep
data class GetInviteInfoReq(
        @SerializedName("invite_id") var inviteId: String
)
