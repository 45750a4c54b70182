package com.tencent.wetalk.systemsettings

import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.repository.PushOptionsRepo

/**
 * Sends the activity's current pushOptions and routes the repository result to the push callbacks.
 */
internal suspend fun PushSettingActivity.commitPushOptions() {
    PushOptionsRepo.instance.updatePushOptions(pushOptions)
        .onSuccess(PushOptionSucceedCallback(this))
        .onFailure(PushOptionsFailureCallback(this))
}
