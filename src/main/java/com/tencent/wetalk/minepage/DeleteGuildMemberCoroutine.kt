package com.tencent.wetalk.minepage

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.DeleteGuildMemberReq
import com.tencent.wetalk.httpservice.HttpServices

internal suspend fun PersonalGuildSettingModel.deleteGuildMember(userId: String, listener: PersonalGuildSettingModel.ResultListener) {
    val res = HttpServices.getWeTalkService2().deleteGuildMember(DeleteGuildMemberReq(
            guildInfo.guildId,
            userId)).awaitWrapped()
    res.onSuccess {
        listener.onSuccess()
    }
    res.onFailure {
        listener.onFailure()
    }
}
