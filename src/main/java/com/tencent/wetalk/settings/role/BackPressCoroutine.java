/*
 * Click handler for a member row that is not yet selected. It adds the member to the adapter's
 * selection, redraws that row, and reports the new selection size.
 */
package com.tencent.wetalk.settings.role;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.wetalk.httpservice.model.GuildMemberInfo;

/**
 * Click on a selectable member row: adds the member to the selection and tells the count listener.
 */
final class BackPressCoroutine implements View.OnClickListener {
    private final GuildMemberInfo member;
    private final BaseRoleMemberModifyAdapter adapter;
    /**
     * Adapter position captured when the row was bound; it is the row that gets redrawn.
     */
    private final int position;

    BackPressCoroutine(GuildMemberInfo member, BaseRoleMemberModifyAdapter adapter, RecyclerView.ViewHolder holder, GuildMemberInfo item, int position) {
        this.member = member;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.getSelectedMembers().add(member);
        // Redraws only the clicked row so that its selected look shows.
        adapter.notifyItemChanged(position);
        BaseRoleMemberModifyAdapter.OnSelectedCountListener listener = adapter.getSelectedCountListener();
        if (listener != null) {
            // The size is read after the add, so the listener gets the count that includes this
            // member.
            listener.onSelectedCountChanged(adapter.getSelectedMembers().size());
        }
    }
}
