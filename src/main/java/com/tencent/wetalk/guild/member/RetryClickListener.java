/*
 * The retry button handler for the full-screen error. It restarts member loading from index 0
 * through loadMembers.
 */
package com.tencent.wetalk.guild.member;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
    final RoomMemberFragment fragment;

    RetryClickListener(RoomMemberFragment roomMemberFragment) {
        this.fragment = roomMemberFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.setMemberStartIndex(0);
        this.fragment.loadMembers();
    }
}
