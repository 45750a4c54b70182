/*
 * Per-item click handler that reports the bound position and member to the adapter's member-click
 * listener, and skips the call when no listener is set.
 */
package com.tencent.wetalk.settings.role;

import android.view.View;

import com.tencent.wetalk.httpservice.model.GuildMemberInfo;

final class MemberItemClickListener implements View.OnClickListener {
    final GuildMemberInfo member;
    final RoleMemberPreviewAdapter adapter;
    /**
     * Captured when the listener is created, so it holds the position at bind time and does not
     * follow later moves in the list.
     */
    final int position;

    @Override
    public final void onClick(View view) {
        RoleMemberPreviewAdapter.OnMemberClickListener listener = adapter.getListener();
        if (listener != null) {
            listener.onMemberClick(position, member);
        }
    }

    MemberItemClickListener(RoleMemberPreviewAdapter roleMemberPreviewAdapter, int i, GuildMemberInfo guildMemberInfo) {
        this.adapter = roleMemberPreviewAdapter;
        this.position = i;
        this.member = guildMemberInfo;
    }
}
