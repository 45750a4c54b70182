/*
 * Adapts member check events to RoomMemberFragment.onMemberClick, passing false for a checked
 * member and true for an unchecked one.
 */
package com.tencent.wetalk.guild.member

import com.tencent.wetalk.httpservice.model.MemberInfoNew

class MemberActionListener2(private val source: RoomMemberFragment) : MemberActionListener {

    override fun onMemberChecked(member: MemberInfoNew) {
        source.onMemberClick(member, false)
    }

    override fun onMemberUnchecked(member: MemberInfoNew) {
        source.onMemberClick(member, true)
    }

}
