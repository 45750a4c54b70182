/*
 * Deletes a moment identified by the DeleteMomentProgressAction's momentId and authorId through
 * the WeTalk service. The result is passed to success and error callbacks, and each of them also
 * receives progressDialog.
 */
package com.tencent.wetalk.minepage.moment

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.MomentDeleteReq
import com.tencent.wetalk.httpservice.getWeTalkService
import unnamed.BotDialog

internal suspend fun DeleteMomentProgressAction.deleteMoment(
    progressDialog: BotDialog
) {
    val req = MomentDeleteReq(momentId, authorId)
    val call = getWeTalkService().momentDelete(req)
    // This suspends until the call finishes and yields a wrapped result that the onSuccess and
    // onFailure branches below inspect.
    val deferred = call.awaitWrapped()

    deferred.onSuccess(DeleteMomentSuccessCallback(this, progressDialog))
    deferred.onFailure(DeleteMomentErrorCallback(this, progressDialog))
}
