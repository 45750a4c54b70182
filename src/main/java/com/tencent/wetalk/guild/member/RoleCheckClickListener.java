/*
 * Click handler for a role row's checkbox that forwards the position fixed when the row was bound
 * to the adapter's item click listener.
 */
package com.tencent.wetalk.guild.member;

import android.view.View;

final class RoleCheckClickListener implements View.OnClickListener {
    final RoomMemberRoleAdapter adapter;
    final int position;

    RoleCheckClickListener(RoomMemberRoleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read at click time, so one set after binding still gets the click; with
        // none set the click does nothing.
        final RoomMemberRoleAdapter.OnItemClickListener itemClickListener = adapter.getItemClickListener();
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
        }
    }
}
