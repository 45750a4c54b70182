/*
 * Sets the action bar title alpha directly to the fraction by which the profile app bar has
 * collapsed.
 */
package com.tencent.wetalk.minepage;

import android.support.design.widget.AppBarLayout;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.appbase.SimpleActionBarView;

/**
 * 轮廓视图位置变化事件监听类.
 */
public final class UserProfileOffsetChangedListener implements AppBarLayout.b {

    final UserProfileActivity activity;

    @Override
    public void a(AppBarLayout appBarLayout, int verticalOffset) {
        if (appBarLayout == null) {
            return;
        }
        final int appbarHeight = appBarLayout.getTotalScrollRange();
        // The ratio is used as alpha with no threshold, so the title fades in linearly. For a
        // 200px range, offset -50 gives 0.25 and full collapse gives 1.
        final float offsetRatio = ((float) Math.abs(verticalOffset)) / appbarHeight;

        ((SimpleActionBarView) activity._$_findCachedViewById(ViewIds.actionBarView)).setTitleAlpha(offsetRatio);
    }

    UserProfileOffsetChangedListener(final UserProfileActivity activity) {
        this.activity = activity;
    }
}
