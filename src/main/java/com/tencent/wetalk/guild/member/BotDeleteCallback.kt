/*
 * Handles the outcome of a bot-removal request started by DeleteMemberClickListener. On success it
 * shows a success alert, reports the removed bot's id to the menu callback and dismisses the
 * dialog. On error it logs the failure and shows a described message, and the dialog stays open.
 */
package com.tencent.wetalk.guild.member

import android.content.DialogInterface
import android.support.v7.app.AppCompatActivity
import com.tencent.wetalk.R
import com.tencent.wetalk.bot.BotDiscoveryModel
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.httpservice.model.BotInfo
import com.tencent.wetalk.main.menu.ErrorViewHelper
import unnamed.BaseError

class BotDeleteCallback internal constructor(internal val parent: DeleteMemberClickListener,
                                             internal val dialog: DialogInterface?)
    : BotDiscoveryModel.BotActionListener {
    override fun onSuccess() {
        AlertHelper.show((parent.owner.getActivity() as AppCompatActivity).resources.getString(R.string.delete_guild_user_success))
        // The callback receives a new BotInfo that carries only the member's userId as botId, so
        // userId must be non-null here.
        parent.callback.onBotLoaded(BotInfo().apply { botId = parent.member.userId!! })
        dialog!!.dismiss()
    }

    override fun onError(error: BaseError) {
        RoomMemberMenuHelper.logTag.error("delete bot fail, error = ${error.detail}")
        AlertHelper.show(ErrorViewHelper.describeError(error))
    }
}
