/*
 * Fades in the personal page's action bar title as the app bar collapses. The collapse fraction is
 * the absolute offset divided by the total scroll range, and the title stays hidden until more
 * than half of the range has scrolled.
 */
package com.tencent.wetalk.minepage;

import android.support.design.widget.AppBarLayout;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.appbase.SimpleActionBarView;

public final class PersonalOffsetListener implements AppBarLayout.b {
    final PersonalActivity activity;

    PersonalOffsetListener(PersonalActivity personalActivity) {
        this.activity = personalActivity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (appBarLayout != null) {
            int totalScrollRage = appBarLayout.getTotalScrollRange();
            // Math.abs is needed because the offset is zero or negative while the bar collapses.
            float offset = ((float) Math.abs(i)) / ((float) totalScrollRage);
            // For example, a fraction of 0.55 gives 0.5 and 0.6 gives 1.0; a fraction of 0.5 or
            // below gives 0.
            float value = offset > 0.5f ? (offset - 0.5f) / 0.1f : 0.0f;
            ((SimpleActionBarView) activity._$_findCachedViewById(ViewIds.actionBarView)).setTitleAlpha(value);
        }
    }
}
