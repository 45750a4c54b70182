/*
 * Closes the personal page when the action bar's back button is clicked.
 */
package com.tencent.wetalk.minepage;

import com.tencent.wetalk.core.appbase.SimpleActionBarView;

final class PersonalBackListener implements SimpleActionBarView.OnBackClickListener {
    final PersonalActivity activity;

    PersonalBackListener(PersonalActivity personalActivity) {
        this.activity = personalActivity;
    }

    @Override
    public final void onBackClicked() {
        // The activity is finished directly, with no confirmation.
        this.activity.finish();
    }
}
