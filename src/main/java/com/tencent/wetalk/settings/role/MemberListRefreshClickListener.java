/*
 * Click handler that asks RoleMemberAddActivity to load the member list again from page index 0.
 */
package com.tencent.wetalk.settings.role;

import android.view.View;

final class MemberListRefreshClickListener implements View.OnClickListener {
    MemberListRefreshClickListener(RoleMemberAddActivity activity) {
        this.activity = activity;
    }

    final RoleMemberAddActivity activity;

    @Override
    public final void onClick(View v) {
        activity.requestMemberList(0);
    }
}
