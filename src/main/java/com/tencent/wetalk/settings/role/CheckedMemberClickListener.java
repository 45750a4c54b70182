/*
 * Click handler for a member row that is already selected. It removes the member from the
 * adapter's selection, redraws that row, and reports the new selection size.
 */
package com.tencent.wetalk.settings.role;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.wetalk.httpservice.model.GuildMemberInfo;

/**
 * Click on a selected member row: drops the member from the selection and tells the count listener.
 */
final class CheckedMemberClickListener implements View.OnClickListener {
    private final GuildMemberInfo member;
    private final BaseRoleMemberModifyAdapter adapter;
    /**
     * Adapter position captured when the row was bound; only that row is redrawn.
     */
    private final int position;

    CheckedMemberClickListener(GuildMemberInfo member, BaseRoleMemberModifyAdapter adapter, RecyclerView.ViewHolder holder, GuildMemberInfo item, int position) {
        this.member = member;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.getSelectedMembers().remove(member);
        // Redraws only the clicked row so that it loses its selected look.
        adapter.notifyItemChanged(position);
        BaseRoleMemberModifyAdapter.OnSelectedCountListener listener = adapter.getSelectedCountListener();
        if (listener != null) {
            // The size is read after the removal, so the listener gets the count without this
            // member.
            listener.onSelectedCountChanged(adapter.getSelectedMembers().size());
        }
    }
}
