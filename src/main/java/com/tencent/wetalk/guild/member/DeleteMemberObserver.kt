/*
 * Receives the removeGuildMember response for a non-bot member. On success it shows an alert,
 * reports the member's id to the callback and dismisses the dialog, matching what
 * BotDeleteCallback does on the bot path. On failure it logs the error and shows a message
 * resolved against the owner's activity.
 */
package com.tencent.wetalk.guild.member

import android.arch.lifecycle.Observer
import android.content.DialogInterface
import com.tencent.wetalk.R
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.appbase.BaseActivity
import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.BaseResp
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.main.menu.ErrorViewHelper
import com.tencent.wetalk.httpservice.model.BotInfo

internal class DeleteMemberObserver<T>(val parent: DeleteMemberClickListener,
                                       val dialog: DialogInterface?)
    : Observer<ApiResponse<BaseResp>> {
    override fun onChanged(responsebody: ApiResponse<BaseResp>?) {
        // A null response triggers neither branch, so nothing is shown and the dialog stays as it
        // is.
        responsebody?.onSuccess {
            AlertHelper.show((parent.owner.getActivity() as BaseActivity).resources.getString(R.string.delete_guild_user_success))
            parent.callback.onBotLoaded(BotInfo().apply { botId = parent.member.userId!! })
            dialog!!.dismiss()
        }
        // Unlike success, failure does not dismiss the dialog.
        responsebody?.onFailure { errorRsp ->
            RoomMemberMenuHelper.logTag.error("delete member fail, error = ${errorRsp.error}")
            AlertHelper.show(ErrorViewHelper.resolveMessage(parent.owner.getActivity(), errorRsp.error))
        }
    }
}
