/*
 * Fades in the user profile action bar title as the app bar collapses, setting the title alpha to
 * the fraction of the total scroll range covered so far.
 */
package com.tencent.wetalk.minepage;

import android.support.design.widget.AppBarLayout;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.appbase.SimpleActionBarView;

public final class UserProfileOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    final UserProfileActivity activity;

    UserProfileOffsetListener(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // A null app bar skips the update entirely.
        if (appBarLayout != null) {
            int totalScrollRage = appBarLayout.getTotalScrollRange();
            // The offset is zero or negative while collapsing, so the absolute value is used; for
            // example, an offset of -150 with a range of 300 gives 0.5.
            float offset = (float) Math.abs(i) / totalScrollRage;
            ((SimpleActionBarView) activity._$_findCachedViewById(ViewIds.actionBarView)).setTitleAlpha(offset);
        }
    }
}
