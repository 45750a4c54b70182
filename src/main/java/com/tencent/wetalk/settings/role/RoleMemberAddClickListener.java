/*
 * Asks RoleMemberAddActivity to add the currently selected members when the clicked view is
 * tapped.
 */
package com.tencent.wetalk.settings.role;

import android.view.View;

final class RoleMemberAddClickListener implements View.OnClickListener {
    final RoleMemberAddActivity activity;

    @Override
    public final void onClick(View it) {
        this.activity.addSelectedMembers();
    }

    RoleMemberAddClickListener(RoleMemberAddActivity activity) {
        this.activity = activity;
    }
}
