/*
 * Toggles one guild permission on the role-edit screen when its switch is tapped. The activity's
 * switchPermission and modifyPermission are both called with the same new state.
 */
package com.tencent.wetalk.settings.role;

import android.view.View;
import android.widget.ImageView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.main.GuildPermission;

import kotlin.jvm.internal.Intrinsics;

final class PermissionSwitchClickListener implements View.OnClickListener {

    final RoleModifyActivity activity;

    final GuildPermission perm;

    final ImageView switchView;

    PermissionSwitchClickListener(RoleModifyActivity roleModifyActivity, ImageView imageView, GuildPermission guildPermission) {
        this.activity = roleModifyActivity;
        this.switchView = imageView;
        this.perm = guildPermission;
    }

    @Override
    public final void onClick(View it) {
        // A tag equal to 0 means the switch is off, so the tap turns it on. Any other value,
        // including a missing tag, turns it off.
        if (Intrinsics.areEqual(switchView.getTag(R.id.tag_switch_status), Integer.valueOf(0))) {
            activity.switchPermission(switchView, true);
            activity.modifyPermission(perm, true);
            return;
        }
        activity.switchPermission(switchView, false);
        activity.modifyPermission(perm, false);
    }
}
