/*
 * Bound to one member row; on click it reports that member as unchecked to the adapter's current
 * member listener.
 */
package com.tencent.wetalk.guild.member;

import android.view.View;

import com.tencent.wetalk.httpservice.model.MemberInfoNew;

final class MemberRejectClickListener implements View.OnClickListener {
    final RoomMemberListAdapter adapter;
    final MemberInfoNew member;

    MemberRejectClickListener(RoomMemberListAdapter this_, MemberInfoNew p1) {
        adapter = this_;
        member = p1;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read at click time, and with none set the click does nothing.
        MemberActionListener listener = adapter.getMemberListener();
        if(listener != null) listener.onMemberUnchecked(member);
    }
}
