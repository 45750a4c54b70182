/*
 * Handles the reply to a request for a room's invite details. On success, if the guild is already
 * joined, it goes on to accept the invite; otherwise it closes the progress dialog and shows an
 * invite dialog. On failure it logs the error and closes the progress dialog.
 */
package com.tencent.wetalk.main.menu

import android.content.Context
import android.support.v4.app.FragmentActivity
import unnamed.BaseError
import com.tencent.wetalk.core.Callback
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.alert.ProgressDialog
import com.tencent.wetalk.core.httpservice.DataResponse
import com.tencent.wetalk.httpservice.model.InviteDetailInfo

internal class GuildInfoCallback(
    private val context: Context,
    private val roomId: String,
    private val dialog: ProgressDialog?,
    private val showError: Boolean
): Callback<DataResponse<InviteDetailInfo>> {
    override fun onResponse(response: DataResponse<InviteDetailInfo>) {
        // The data must be non-null, since the !! throws otherwise.
        val guild = response.data!!
        if (guild.isJoined) {
            // The progress dialog is passed on here rather than dismissed.
            InviteHelper.acceptInvite(context, roomId, dialog, showError, guild)
        } else {
            dialog?.dismiss()
            // The context must be a FragmentActivity, or this cast throws.
            InviteDialog.newInstance(roomId, guild).show((context as FragmentActivity).supportFragmentManager, "InviteDialog")
        }
    }

    override fun onFailure(error: BaseError) {
        InviteDialog.logTag.error("request guild info fail, error = $error")
        dialog?.dismiss()
        if (!showError) {
            AlertHelper.showAlert(ErrorViewHelper.describeError(error))
        }
    }
}
