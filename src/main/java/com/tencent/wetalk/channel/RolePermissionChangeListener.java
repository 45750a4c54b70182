/*
 * Keeps the talk permission activity's list of roles allowed to talk in step with the per-role
 * toggles. After each change it asks the activity to refresh its commit state.
 */
package com.tencent.wetalk.channel;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class RolePermissionChangeListener implements ChannelOptionChangeListener {
    final ChannelTalkPermissionActivity activity;

    RolePermissionChangeListener(ChannelTalkPermissionActivity channelTalkPermissionActivity) {
        this.activity = channelTalkPermissionActivity;
    }

    @Override // com.tencent.wetalk.channel.ChannelOptionChangeListener
    public void onChannelOptionChanged(String roleId, boolean z) {
        boolean z2;
        Intrinsics.checkParameterIsNotNull(roleId, "roleId");
        // Enabling adds the role id only when no equal id is already present, so this path never
        // adds duplicates.
        if (z) {
            Iterator it = this.activity.newCanTalkRoleList.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (Intrinsics.areEqual((Object) ((String) it.next()), (Object) roleId)) {
                        z2 = true;
                        break;
                    }
                } else {
                    z2 = false;
                    break;
                }
            }
            if (!z2) {
                this.activity.newCanTalkRoleList.add(roleId);
            }
        } else {
            // Disabling removes the first matching entry, if there is one.
            this.activity.newCanTalkRoleList.remove(roleId);
        }
        // Runs after every toggle, even when the list did not change.
        this.activity.updateCommitState();
    }
}
