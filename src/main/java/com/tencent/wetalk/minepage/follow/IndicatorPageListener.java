/*
 * Tab listener that keeps the pager in step with the indicator: selecting tab i sets the
 * viewPager's current item to i. Reselecting a tab does nothing.
 */
package com.tencent.wetalk.minepage.follow;

import android.support.v4.view.ViewPager;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.view.ViewPagerIndicator;

import kotlin.jvm.internal.Intrinsics;

public final class IndicatorPageListener implements ViewPagerIndicator.OnTabClickListener {
    final FollowActivity activity;

    @Override
    public void onTabReselected(int i) {
    }

    IndicatorPageListener(FollowActivity followActivity) {
        this.activity = followActivity;
    }

    @Override
    public void onTabSelected(int i) {
        ViewPager viewPager = (ViewPager) this.activity.findViewById(ViewIds.viewPager);
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "viewPager");
        // This assumes tab indexes and page indexes are the same. Adding or reordering tabs
        // without matching pages would select the wrong page.
        viewPager.setCurrentItem(i);
    }
}
