/*
 * Click listener bound to one member row that reports the member as checked to the adapter's role
 * change listener, read at click time so a listener set after binding still applies; nothing
 * happens when none is set.
 */
package com.tencent.wetalk.guild.member;

import android.view.View;

import com.tencent.wetalk.httpservice.model.MemberInfoNew;

final class MemberClickListener implements View.OnClickListener {
    final RoomMemberListAdapter adapter;
    final MemberInfoNew member;

    @Override
    public final void onClick(View view) {
        MemberActionListener roleChangeListener = this.adapter.getRoleChangeListener();
        if (roleChangeListener != null) {
            roleChangeListener.onMemberChecked(this.member);
        }
    }

    MemberClickListener(RoomMemberListAdapter adapter, MemberInfoNew member) {
        this.adapter = adapter;
        this.member = member;
    }
}
