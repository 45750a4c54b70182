/*
 * Click handler for a whole role row that forwards the position fixed when the row was bound to
 * the adapter's item click listener.
 */
package com.tencent.wetalk.guild.member;

import android.view.View;

final class RoleItemClickListener implements View.OnClickListener {
    final RoomMemberRoleAdapter adapter;
    final int position;

    RoleItemClickListener(RoomMemberRoleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Looked up on each click, so a listener set later is honoured; without a listener the
        // click is dropped.
        final RoomMemberRoleAdapter.OnItemClickListener itemClickListener = adapter.getItemClickListener();
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
        }
    }
}
