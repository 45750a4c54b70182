/*
 * Click listener that closes the RoleMemberAddActivity it was built with by calling finish on it
 * each time the view is clicked.
 */
package com.tencent.wetalk.settings.role;

import android.view.View;

final class CloseClickListener2 implements View.OnClickListener {
    final RoleMemberAddActivity activity;

    @Override
    public final void onClick(View it){
        activity.finish();
    }

    CloseClickListener2(RoleMemberAddActivity roleMemberAddActivity) {
        this.activity = roleMemberAddActivity;
    }
}
