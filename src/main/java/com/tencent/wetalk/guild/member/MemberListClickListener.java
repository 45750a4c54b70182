/*
 * Passes the click to the owning fragment through notifyBackClick().
 */
package com.tencent.wetalk.guild.member;

import android.view.View;

final class MemberListClickListener implements View.OnClickListener {
    final RoomMemberFragment owner;

    MemberListClickListener(RoomMemberFragment this_) {
        owner = this_;
    }

    @Override
    public final void onClick(View view) {
        owner.notifyBackClick();
    }
}
