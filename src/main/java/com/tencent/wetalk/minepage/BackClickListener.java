/*
 * Closes the owning UserProfileActivity by calling finish on it when the action bar's back button
 * is clicked.
 */
package com.tencent.wetalk.minepage;

import com.tencent.wetalk.core.appbase.SimpleActionBarView;

final class BackClickListener implements SimpleActionBarView.OnBackClickListener {
    @Override
    public final void onBackClicked() {
        activity.finish();
    }

    BackClickListener(UserProfileActivity profileActivity) {
        activity = profileActivity;
    }

    final UserProfileActivity activity;
}
