/*
 * Submits the activity's current push options through the repository and hands the outcome to the
 * success or failure callback, each built around this object.
 */
package com.tencent.wetalk.systemsettings

import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.repository.PushOptionsRepo

internal class PushOptionsCommitCoroutine(@JvmField val activity: PushSettingActivity) {
    suspend fun run() {
        PushOptionsRepo.updatePushOptions(activity.pushOptions)
            .onSuccess { PushOptionSucceedCallback(this).invoke(it) }
            .onFailure { PushOptionsFailureCallback(this).invoke(it) }
    }
}
