/*
 * Sends a create-moment request with the activity's guild id and waits for the response. On any
 * failure it logs the error, hides the progress indicator, posts an error dialog to the UI thread
 * and returns. On success it hides progress, posts a MomentChangedEvent carrying the new moment
 * id, and closes the activity.
 */
package com.tencent.wetalk.minepage.moment.create

import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.core.coroutines.await
import com.tencent.wetalk.httpservice.CreateMomentReq
import com.tencent.wetalk.httpservice.CreateMomentResp
import com.tencent.wetalk.httpservice.HttpServices
import org.greenrobot.eventbus.EventBus
import unnamed.MomentChangedEvent

suspend fun CreateMomentActivity.sendMomentContent(type: Int, contentStr: String) {
    val awaitSendMoment: CreateMomentResp = try {
        val guildId = getGuildId()
        HttpServices.getWeTalkService().addMoment(
            CreateMomentReq(
                type = type,
                text = contentStr,
                guild_id = guildId
            )
        ).await()
    } catch (e: Throwable) {
        CreateMomentActivity.TAG.error("publish moment fail, error = $e")
        hideProgress()
        // The dialog is posted through runOnUiThread because this coroutine is not tied to the UI
        // thread here.
        runOnUiThread(ShowErrorDialogRunnable(e, this))
        return
    }
    CreateMomentActivity.TAG.info("publish moment success")
    hideProgress()
    val momentId = awaitSendMoment.momentId
    val userId = getUserId()
    // The event's guild_id field is given the current user id, not the guild id sent in the
    // request.
    EventBus.getDefault().b(MomentChangedEvent(transactionType = 1,
        momentId = momentId,
        guild_id = userId))
    finish()
}
