/*
 * Reports a tap on one role row to the adapter's RoleSelectListener, passing that role's id, name
 * and row position.
 */
package com.tencent.wetalk.settings.role;

import android.view.View;

import com.tencent.wetalk.httpservice.model.RoleInfo;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;

final class RoleItemClickListener implements View.OnClickListener {
    final GuildRoleListAdapter adapter;
    final ObjectRef roleInfoHolder;
    final int position;

    @Override
    public final void onClick(View it) {
        // The callback is read at click time, so it may be set after the row is bound; if no
        // callback is set, the tap is ignored.
        RoleSelectListener callback = GuildRoleListAdapter.access$getCallback$p(this.adapter);
        if (callback != null) {
            String roleId = ((RoleInfo) this.roleInfoHolder.element).roleId;
            // If roleId or roleName is null, these checks throw before the callback is reached.
            Intrinsics.checkExpressionValueIsNotNull((Object) roleId, "roleInfo.roleId");
            String roleName = ((RoleInfo) this.roleInfoHolder.element).roleName;
            Intrinsics.checkExpressionValueIsNotNull((Object) roleName, "roleInfo.roleName");
            callback.onRoleSelected(roleId, roleName, this.position);
        }
    }

    RoleItemClickListener(GuildRoleListAdapter adapter, ObjectRef roleInfoHolder, int position) {
        this.adapter = adapter;
        this.roleInfoHolder = roleInfoHolder;
        this.position = position;
    }
}
