/*
 * Click listener for one member row that tells the adapter's current role change listener the
 * member was unchecked; it does nothing while that listener is null.
 */
package com.tencent.wetalk.guild.member;

import android.view.View;

import com.tencent.wetalk.httpservice.model.MemberInfoNew;

final class MemberLongClickListener implements View.OnClickListener {
    final RoomMemberListAdapter adapter;
    final MemberInfoNew member;

    @Override
    public final void onClick(View view) {
        MemberActionListener roleChangeListener = this.adapter.getRoleChangeListener();
        if (roleChangeListener != null) {
            roleChangeListener.onMemberUnchecked(this.member);
        }
    }

    MemberLongClickListener(RoomMemberListAdapter adapter, MemberInfoNew member) {
        this.adapter = adapter;
        this.member = member;
    }
}
