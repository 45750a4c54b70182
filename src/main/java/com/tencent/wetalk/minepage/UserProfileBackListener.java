/*
 * Handles the action bar's back click by finishing the user profile activity, with no extra check
 * or confirmation.
 */
package com.tencent.wetalk.minepage;

import com.tencent.wetalk.core.appbase.SimpleActionBarView;

final class UserProfileBackListener implements SimpleActionBarView.OnBackClickListener {

    final UserProfileActivity activity;

    @Override
    public final void onBackClick() {
        this.activity.finish();
    }

    UserProfileBackListener(UserProfileActivity activity) {
        this.activity = activity;
    }
}
