/*
 * Deletes a moment from the DeleteMomentConfirmListener path. It builds the same delete request
 * from the listener's owner, awaits it, and passes the outcome and progressDialog to
 * dialog-specific callbacks.
 */
package com.tencent.wetalk.minepage.moment

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.MomentDeleteReq
import com.tencent.wetalk.httpservice.getWeTalkService
import unnamed.BotDialog

internal suspend fun DeleteMomentConfirmListener.deleteMomentFromList(
    progressDialog: BotDialog
) {
    // The owner supplies both ids that the delete request needs.
    val momentInfo = owner
    val req = MomentDeleteReq(
        momentInfo.momentId,
        momentInfo.authorId
    )
    val call = getWeTalkService().momentDelete(req)
    val deferred = call.awaitWrapped()

    // These FromDialog callbacks differ from the ones deleteMoment uses, so this path handles the
    // result its own way.
    deferred.onSuccess(DeleteMomentFromDialogSuccessCallback(this, progressDialog))
    deferred.onFailure(DeleteMomentFromDialogErrorCallback(this, progressDialog))
}
