/*
 * Handles a dialog button press by asking BotDiscoveryModel to remove a bot from a member, with
 * DeleteBotResultHandler receiving the outcome together with this listener and the dialog.
 */
package com.tencent.wetalk.guild.member

import android.content.DialogInterface
import android.support.v7.app.AppCompatActivity
import com.tencent.wetalk.bot.BotDiscoveryModel
import com.tencent.wetalk.httpservice.model.MemberInfoNew

internal class BotMenuClickListener(@JvmField internal val host: RoomMemberMenuHelper, @JvmField internal val botId: String, @JvmField internal val member: MemberInfoNew, @JvmField internal val action: RoomMemberMenuHelper.MemberMenuActionListener): DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface?, which: Int) {
    // The host's activity must be an AppCompatActivity, or the cast throws.
    val activity: AppCompatActivity = host.getActivity() as AppCompatActivity

    // member.userId and dialog must be non-null, or the !! operators throw.
    BotDiscoveryModel(activity).requestRemoveBotAsync(botId, member.userId!!, DeleteBotResultHandler(this, dialog!!))
  }

}
