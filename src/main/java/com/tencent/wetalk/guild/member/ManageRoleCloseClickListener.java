/*
 * Closes RoomMemberManageRoleActivity by calling finish() on it, whichever view was clicked.
 */
package com.tencent.wetalk.guild.member;

import android.view.View;

final class ManageRoleCloseClickListener implements View.OnClickListener {
    final RoomMemberManageRoleActivity activity;

    ManageRoleCloseClickListener(RoomMemberManageRoleActivity this_) {
        activity = this_;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
