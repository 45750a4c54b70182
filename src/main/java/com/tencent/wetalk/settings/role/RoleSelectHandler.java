/*
 * Handles a role pick by finding the role with that id in the fragment's role list, then opens the
 * role editor with request code 10001, the id, the name and that role's permissions.
 */
package com.tencent.wetalk.settings.role;

import com.tencent.wetalk.httpservice.model.RoleInfo;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class RoleSelectHandler implements RoleSelectListener {
    final GuildRoleFragment fragment;

    @Override
    public void onRoleSelected(String str, String str2, int i) {
        Intrinsics.checkParameterIsNotNull(str, "roleId");
        Intrinsics.checkParameterIsNotNull(str2, "roleName");
        // Only the first role with a matching id is used, and an id not in the list opens nothing;
        // the int argument is unused.
        Iterator it = fragment.getRoleList().iterator();
        while (it.hasNext()) {
            RoleInfo roleInfo = (RoleInfo) it.next();
            if (Intrinsics.areEqual((Object) roleInfo.roleId, (Object) str)) {
                GuildRoleFragment guildRoleFragment = fragment;
                // The picked role name is passed twice, in the third and fifth argument positions.
                GuildRoleFragment.openRoleEditorOf(guildRoleFragment, 10001, str, str2, roleInfo.permissions, str2);
                return;
            }
        }
    }

    RoleSelectHandler(GuildRoleFragment guildRoleFragment) {
        this.fragment = guildRoleFragment;
    }
}
