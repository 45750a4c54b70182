package com.tencent.wetalk.minepage

import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.repository.SuperAdminRepo

internal suspend fun personalGuildSuperAdminActionTask(userId: String, type: Int, listener: PersonalGuildSettingModel.ExtendedResultListener) {
        // No guild id is involved here; type selects the action and is passed on to both
        // callbacks.
        val result = SuperAdminRepo.performSuperAdminAction(userId, type)
        result.onSuccess(ClearSuccessCallback(userId, type, listener))
        result.onFailure(ErrorCallbackHandler(userId, type, listener))
    }
