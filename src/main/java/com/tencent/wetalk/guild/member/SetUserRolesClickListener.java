/*
 * Keeps the checked role ids given at construction and passes that same list to
 * requestSetUserRoles on the activity at each click.
 */
package com.tencent.wetalk.guild.member;

import android.view.View;

import java.util.List;

final class SetUserRolesClickListener implements View.OnClickListener {
    /**
     * The list is stored by reference, so changes the caller makes to it later show up in the
     * request.
     */
    final List roles;
    final RoomMemberManageRoleActivity activity;

    SetUserRolesClickListener(List checkedRoleIds, RoomMemberManageRoleActivity this_) {
        roles = checkedRoleIds;
        activity = this_;
    }

    @Override
    public final void onClick(View view) {
        activity.requestSetUserRoles(roles);
    }
}
