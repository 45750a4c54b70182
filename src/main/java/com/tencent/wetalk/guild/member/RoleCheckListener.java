/*
 * Item click handler for the editable role list. Each click enables the activity's action button
 * and flips the checked state of the clicked role in the adapter.
 */
package com.tencent.wetalk.guild.member;

import com.tencent.wetalk.core.appbase.TextActionButton;
import com.tencent.wetalk.httpservice.model.RoleInfo;

import kotlin.jvm.internal.Intrinsics;

public final class RoleCheckListener implements RoomMemberRoleAdapter.OnItemClickListener {
    @Override
    public void onItemClick(int index) {
        TextActionButton textActionButton = this.adapterInit.activity.actionItem;
        // When actionItem is null, the button is skipped and only the checked state changes.
        if (textActionButton != null) {
            textActionButton.setEnabledFlag(true);
        }
        RoleInfo roleItem = this.roleAdapter.getRole(index);
        boolean isChecked = this.roleAdapter.isChecked(index);
        RoomMemberRoleAdapter roomMemberRoleAdapter = this.roleAdapter;
        String str = roleItem.roleId;
        Intrinsics.checkExpressionValueIsNotNull(str, "roleItem.roleId");
        // The new state is the inverse of the current one and is set by roleId. Example: an
        // unchecked role at index 2 becomes checked, and a second click unchecks it again.
        roomMemberRoleAdapter.setRoleChecked(str, isChecked ^ true);
    }

    RoleCheckListener(RoomMemberRoleAdapter roomMemberRoleAdapter, RoleAdapterInit roleAdapterInit) {
        this.roleAdapter = roomMemberRoleAdapter;
        this.adapterInit = roleAdapterInit;
    }

    final RoleAdapterInit adapterInit;
    final RoomMemberRoleAdapter roleAdapter;
}
