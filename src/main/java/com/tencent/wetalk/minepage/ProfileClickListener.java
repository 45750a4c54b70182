/*
 * Click listener that opens its UserProfileActivity's operation dialog; the clicked view is not
 * used.
 */
package com.tencent.wetalk.minepage;

import android.view.View;

final class ProfileClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        activity.showOperateDialog();
    }

    ProfileClickListener(UserProfileActivity profileActivity) {
        activity = profileActivity;
    }

    final UserProfileActivity activity;
}
