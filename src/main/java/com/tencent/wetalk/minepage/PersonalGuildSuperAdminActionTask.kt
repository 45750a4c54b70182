/*
 * A coroutine body that asks SuperAdminRepo to perform the action given by type on userId,
 * suspending on its callback-style API through the continuation. Success goes to
 * ClearSuccessCallback, and on failure the response error is converted to a BaseError for the
 * listener.
 */
package com.tencent.wetalk.minepage

import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.core.toBaseError
import com.tencent.wetalk.repository.SuperAdminRepo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.BaseResp

/**
 * Unlike the sibling tasks, this one takes no settings model and sends no guild id.
 */
internal class PersonalGuildSuperAdminActionTask(@JvmField val userId: String, @JvmField val type: Int, @JvmField val listener: PersonalGuildSettingModel.ExtendedResultListener) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = suspendCoroutineUninterceptedOrReturn<ApiResponse<BaseResp>> { SuperAdminRepo.INSTANCE.performSuperAdminAction(userId, type, it) }
        result.onSuccess(ClearSuccessCallback(this))
        result.onFailure { listener.onError(it.error.toBaseError()) }
    }
}
