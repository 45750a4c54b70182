/*
 * Deletes a moment under the activity's author id. The wrapped response goes to a success or
 * failure handler, each built from this object.
 */
package com.tencent.wetalk.minepage.moment.detail

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.MomentDeleteReq

class MomentDeleteCoroutine(@JvmField val activity: MomentDetailActivity,
                            @JvmField val momentId: String) {

    suspend fun run() {
        HttpServices.weTalkService.deleteMoment(
            MomentDeleteReq(momentId, activity.authorId)).awaitWrapped().apply {
            onSuccess(DeleteMomentSuccessHandler(this@MomentDeleteCoroutine))
            onFailure(DeleteMomentFailureHandler(this@MomentDeleteCoroutine))
        }
    }
}
