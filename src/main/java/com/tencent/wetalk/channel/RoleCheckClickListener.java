/*
 * Click listener for one role row in the talk-permission role list. On each click it reads the
 * row's checkbox and reports the role id and its new state to the adapter's callback, if one is
 * set. It then adds or removes that role id in the adapter's role list.
 */
package com.tencent.wetalk.channel;

import android.view.View;
import android.widget.CheckBox;

import com.tencent.wetalk.httpservice.model.RoleInfo;

import kotlin.jvm.internal.Intrinsics;

final class RoleCheckClickListener implements View.OnClickListener {
    final RoleInfo roleInfo;
    final TalkPermissionRoleListAdapter adapter;
    final TalkPermissionRoleListAdapter.ViewHolder holder;

    @Override
    public final void onClick(View view) {
        CheckBox checkBox = this.holder.getCheckBox();
        // A missing checkbox counts as unchecked, so the role is removed below.
        boolean checked = checkBox != null ? checkBox.isChecked() : false;
        ChannelOptionChangeListener listener = TalkPermissionRoleListAdapter.getCallback(this.adapter);
        if (listener != null) {
            // The role id is passed to the callback without a null guard; a null id throws at the
            // check below.
            String roleId = this.roleInfo.roleId;
            Intrinsics.checkExpressionValueIsNotNull((Object) roleId, "roleInfo.roleId");
            listener.onChannelOptionChanged(roleId, checked);
        }
        if (checked) {
            // The contains check keeps the list free of duplicates when an already listed role is
            // checked again.
            if (!TalkPermissionRoleListAdapter.getRoleIds(this.adapter).contains(this.roleInfo.roleId)) {
                TalkPermissionRoleListAdapter.getRoleIds(this.adapter).add(this.roleInfo.roleId);
            }
        } else {
            TalkPermissionRoleListAdapter.getRoleIds(this.adapter).remove(this.roleInfo.roleId);
        }
    }

    RoleCheckClickListener(TalkPermissionRoleListAdapter talkPermissionRoleListAdapter, TalkPermissionRoleListAdapter.ViewHolder viewHolder, RoleInfo roleInfo) {
        this.adapter = talkPermissionRoleListAdapter;
        this.holder = viewHolder;
        this.roleInfo = roleInfo;
    }
}
