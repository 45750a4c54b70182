package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import unnamed.Qj

@Keep
data class RemoveVoiceUserReq(@Qj("guild_id") var guildId: String,
                              @Qj("target_user_id") var targetUserId: String,
                              @Qj("channel_id") var channelId: String)
