/*
 * Click handler that makes RoomMemberManageRoleActivity request its list data again each time the
 * attached view is clicked.
 */
package com.tencent.wetalk.guild.member;

import android.view.View;

final class ManageRoleClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        this.activity.requestListData();
    }

    ManageRoleClickListener(RoomMemberManageRoleActivity roomMemberManageRoleActivity) {
        this.activity = roomMemberManageRoleActivity;
    }

    final RoomMemberManageRoleActivity activity;
}
