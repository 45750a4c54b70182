/*
 * Opens the role-name editor for a result, using request code 104 and the current roleName, so the
 * activity can match the reply by that code.
 */
package com.tencent.wetalk.settings.role;

import android.view.View;

import com.tencent.wetalk.minepage.modify.ModifyRoleNameActivity;

final class RoleNameClickListener implements View.OnClickListener {
    RoleNameClickListener(RoleModifyActivity activity) {
        this.activity = activity;
    }

    final RoleModifyActivity activity;

    @Override
    public final void onClick(View it) {
        ModifyRoleNameActivity.Companion.startEditForResult(activity, 104, activity.roleName);
    }
}
