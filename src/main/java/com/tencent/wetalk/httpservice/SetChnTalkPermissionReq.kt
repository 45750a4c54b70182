package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 设置频道发言权限接口请求信息
 */
@Keep
data class SetChnTalkPermissionReq (

    /**
     * 频道 id
     */
    @SerializedName("channel_id")
    var channelId: String,

    /**
     * 频道允许发言的方式
     */
    @SerializedName("allowed_messages")
    var permissions: Int,

    /**
     * 可发言的身份组 id 列表
     */
    @SerializedName("msg_role_id_list")
    var canTalkRoleList: List<String>
)
