/*
 * Click handler that dismisses the dialog and then asks the owner's personal guild model to ban
 * the member, passing true and a BanUserCallback built from this listener.
 */
package com.tencent.wetalk.guild.member

import android.content.DialogInterface
import com.tencent.wetalk.httpservice.model.MemberInfoNew

internal class GuildMemberClickListener: DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Because dismissal happens before the request, the dialog closes whatever the ban's
        // result.
        dialog!!.dismiss()
        owner.getPersonalGuildModelOf().banGuildMember(member.userId!!, true,
            BanUserCallback(this))
    }

    constructor(owner: RoomMemberMenuHelper,
                member: MemberInfoNew,
                callback: RoomMemberMenuHelper.MemberMenuActionListener)
            : super() {
        this.owner = owner
        this.member = member
        this.callback = callback
    }
    val owner: RoomMemberMenuHelper
    val member: MemberInfoNew
    val callback: RoomMemberMenuHelper.MemberMenuActionListener
}
