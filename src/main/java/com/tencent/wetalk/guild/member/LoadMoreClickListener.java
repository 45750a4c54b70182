/*
 * Reloads the member list from its first entry by resetting the fragment's start index to 0 before
 * calling loadMembers().
 */
package com.tencent.wetalk.guild.member;

import android.view.View;

final class LoadMoreClickListener implements View.OnClickListener {
    final RoomMemberFragment owner;

    LoadMoreClickListener(RoomMemberFragment this_) {
        owner = this_;
    }

    @Override
    public final void onClick(View view) {
        owner.setMemberStartIndex(0);
        owner.loadMembers();
    }
}
