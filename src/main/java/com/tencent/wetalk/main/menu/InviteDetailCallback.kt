/*
 * Handles the reply to an invite-detail request. A joined, non-user channel is passed on to
 * InviteHelper, and any other invite is shown in an InviteDialog. A failure is logged, closes the
 * loading dialog, and shows a toast only when silent is false.
 */
package com.tencent.wetalk.main.menu

import android.content.Context

import com.tencent.wetalk.core.Callback
import com.tencent.wetalk.core.CoreApplication
import com.tencent.wetalk.core.appbase.BaseActivity
import com.tencent.wetalk.core.httpservice.DataResponse
import com.tencent.wetalk.httpservice.model.InviteDetailInfo

import unnamed.BaseError
import unnamed.BotDialog
import unnamed.CommonToast

class InviteDetailCallback internal constructor(private val context: Context, private val fromPage: String
                           , private val loadingDialog: BotDialog?, private val silent: Boolean)
    : Callback<DataResponse<InviteDetailInfo>> {

    override fun onResponse(response: DataResponse<InviteDetailInfo>) {
        val inviteInfo = response.data!!
        // Here the loading dialog is passed to InviteHelper along with the other arguments, and
        // this callback does not dismiss it.
        if (!inviteInfo.isUserChannel && inviteInfo.isJoined) {
            InviteHelper.dispatchInviteDetail(context, fromPage, loadingDialog, silent, inviteInfo)
        } else {
            loadingDialog?.dismiss()
            // Fall back to the foreground activity when the context is not a BaseActivity
            val activity = context as? BaseActivity ?: CoreApplication.getCurrentActivity()
            // The dialog is shown under the tag "invite" on the chosen activity's support fragment
            // manager.
            InviteDialog.newInstance(fromPage, inviteInfo).show((activity as BaseActivity).supportFragmentManager, "invite")
        }
    }

    override fun onFailure(error: BaseError) {
        InviteDialog.logger.error("request guild info fail, error = $error")
        loadingDialog?.dismiss()
        if (!silent) {
            // ErrorViews.errorMessage turns the error into the text the toast shows.
            CommonToast.showToast(ErrorViews.errorMessage(error))
        }
    }

}
