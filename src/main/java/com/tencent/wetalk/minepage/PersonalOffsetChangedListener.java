/*
 * Fades in the action bar title as the personal page's app bar collapses, deriving alpha from how
 * far the bar has scrolled.
 */
package com.tencent.wetalk.minepage;

import android.support.design.widget.AppBarLayout;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.appbase.SimpleActionBarView;

public final class PersonalOffsetChangedListener implements AppBarLayout.OnOffsetChangedListener {

    final PersonalActivity activity;

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        if (appBarLayout == null) {
            return;
        }
        final int appbarHeight = appBarLayout.getTotalScrollRange();
        final float offsetRatio = ((float)Math.abs(offset)) / appbarHeight;
        final float rangeMin = 0.5f;
        float alpha = 0.0f;
        // Alpha stays 0 until half the scroll range is passed, then grows by 10 per unit of ratio.
        // For example, a 300px range at offset -165 gives ratio 0.55 and alpha 0.5, and alpha
        // reaches 1 at ratio 0.6.
        if (offsetRatio > rangeMin) {
            alpha = (offsetRatio - rangeMin) / 0.1f;
        }

        ((SimpleActionBarView) activity._$_findCachedViewById(ViewIds.actionBarView)).setTitleAlpha(alpha);
    }

    PersonalOffsetChangedListener(PersonalActivity activity){
        this.activity = activity;
    }
}
