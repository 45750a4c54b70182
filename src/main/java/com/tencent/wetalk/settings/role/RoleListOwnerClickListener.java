/*
 * Re-runs the GuildRoleFragment's role list query whenever the clicked view is tapped.
 */
package com.tencent.wetalk.settings.role;

import android.view.View;

final class RoleListOwnerClickListener implements View.OnClickListener {
    final GuildRoleFragment fragment;

    @Override
    public final void onClick(View it) {
        GuildRoleFragment.queryRoleListOf(this.fragment);
    }

    RoleListOwnerClickListener(GuildRoleFragment fragment) {
        this.fragment = fragment;
    }
}
