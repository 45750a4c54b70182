package com.tencent.wetalk.minepage

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.BanGuildMemberReq
import com.tencent.wetalk.httpservice.HttpServices

internal suspend fun PersonalGuildSettingModel.banGuildMember(userId: String, ban: Boolean, listener: PersonalGuildSettingModel.ResultListener) {
    val res = HttpServices.getWeTalkService2().banGuildMember(BanGuildMemberReq(
            guildInfo.guildId,
            userId,
            if (ban) 1 else 0)).awaitWrapped()
    res.onSuccess {
        listener.onSuccess()
    }
    res.onFailure {
        listener.onFailure()
    }
}
