/*
 * Reloads a RoleMemberDelActivity's member list on a click by calling requestMemberList with 0,
 * the same value a pull-to-refresh passes.
 */
package com.tencent.wetalk.settings.role;

import android.view.View;

final class RoleMemberRefreshClick implements View.OnClickListener {
    final RoleMemberDelActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.requestMemberList(0);
    }

    RoleMemberRefreshClick(RoleMemberDelActivity roleMemberDelActivity) {
        this.activity = roleMemberDelActivity;
    }
}
