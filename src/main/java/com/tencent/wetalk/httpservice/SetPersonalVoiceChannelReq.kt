package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.tencent.wetalk.httpservice.model.GameVoiceInfo

/**
 * 修改个人语音频道信息接口请求
 */
@Keep
data class SetPersonalVoiceChannelReq (

    /**
     * 频道名称
     */
    @SerializedName("user_channel_name")
    var userChannelName: String,

    /**
     * 频道模式
     */
    @SerializedName("user_channel_mode")
    var userChannelMode: Int,

    /**
     * 频道最大容量
     */
    @SerializedName("user_channel_limit")
    var userChannelLimit: Int,

    /**
     * 语音速率
     */
    @SerializedName("user_channel_voice_limit")
    var userChannelVoiceLimit: Int,

    /**
     * 频道内容类型
     */
    @SerializedName("user_channel_type")
    var userChannelType: Int,

    /**
     * 游戏信息
     */
    @SerializedName("game_info")
    var gameInfo: GameVoiceInfo
)
