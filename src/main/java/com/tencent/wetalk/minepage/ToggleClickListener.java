/*
 * Click handler for the personal info fragment. When PersonalInfoFragment.isFollowedByMe reports
 * true for its fragment, it loads fan info; otherwise it refreshes the profile.
 */
package com.tencent.wetalk.minepage;

import android.view.View;

final class ToggleClickListener implements View.OnClickListener {
    final PersonalInfoFragment owner;

    ToggleClickListener(PersonalInfoFragment personalInfoFragment) {
        this.owner = personalInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        if (PersonalInfoFragment.isFollowedByMe(this.owner)) {
            PersonalInfoFragment.loadFanInfo(this.owner);
        } else {
            PersonalInfoFragment.refreshProfile(this.owner);
        }
    }
}
