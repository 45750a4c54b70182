/*
 * Click handler that removes a guild member, choosing its path by member.isBot. Bots go through
 * BotDiscoveryModel with a BotDeleteCallback. Other members go through the removeGuildMember
 * service call, whose LiveData result is observed by DeleteMemberObserver. The listener passes
 * itself to both handlers so they can reach owner, member and callback.
 */
package com.tencent.wetalk.guild.member

import android.content.DialogInterface
import android.support.v7.app.AppCompatActivity
import com.tencent.wetalk.bot.BotDiscoveryModel
import com.tencent.wetalk.core.appbase.BaseActivity
import com.tencent.wetalk.httpservice.DeleteGuildMemberReq
import com.tencent.wetalk.httpservice.getWeTalkService
import com.tencent.wetalk.httpservice.model.MemberInfoNew

internal class DeleteMemberClickListener: DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Both branches force-unwrap member.userId, so a null id throws before any request is
        // sent.
        if (member.isBot ) {
            // this is bot
            BotDiscoveryModel(owner.getActivity() as AppCompatActivity)
                .requestRemoveBotAsync(guildId, member.userId!!, BotDeleteCallback(this, dialog))
        } else {
            // Observing ties the response to the activity's lifecycle, and the cast requires
            // owner.getActivity() to be a BaseActivity.
            getWeTalkService().removeGuildMember(DeleteGuildMemberReq(guildId, member.userId!!))
                .asLiveData()
                .observe((owner.getActivity() as BaseActivity),
                    DeleteMemberObserver<Any>(this, dialog))
        }
    }
    constructor(owner: RoomMemberMenuHelper, member: MemberInfoNew, guildId: String,
                callback: RoomMemberMenuHelper.MemberMenuActionListener)
            : super() {
        this.owner = owner
        this.member = member
        this.guildId = guildId
        this.callback = callback
    }

    val owner: RoomMemberMenuHelper
    val member: MemberInfoNew
    val guildId: String
    val callback: RoomMemberMenuHelper.MemberMenuActionListener
}
