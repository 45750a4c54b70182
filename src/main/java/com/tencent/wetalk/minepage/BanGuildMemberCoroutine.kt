/*
 * Sends a ban or unban request for one member of the model's guild and reports the outcome to the
 * listener. An instance is itself a suspend lambda on CoroutineScope, so it is handed to a
 * coroutine builder and does its work when invoked.
 */
package com.tencent.wetalk.minepage

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.BanGuildMemberReq
import com.tencent.wetalk.core.toBaseError
import com.tencent.wetalk.httpservice.HttpServices
import kotlinx.coroutines.CoroutineScope

internal class BanGuildMemberCoroutine(@JvmField val model: PersonalGuildSettingModel, @JvmField val userId: String, @JvmField val ban: Boolean, @JvmField val listener: PersonalGuildSettingModel.ResultListener) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    // awaitWrapped suspends until the request finishes; the ban flag goes out as 1 for true and 0
    // for false.
    val res = HttpServices.getWeTalkService().banGuildMember(BanGuildMemberReq(
            PersonalGuildSettingModel.getGuildInfo(model).guildId,
            userId,
            if (ban) 1 else 0)).awaitWrapped()
    res.onSuccess {
        listener.onSuccess()
    }
    res.onFailure {
        listener.onError(it.error.toBaseError())
    }
    }
}
