/*
 * Moves the personal page's pager to whichever indicator tab is clicked.
 */
package com.tencent.wetalk.minepage;

import android.support.v4.view.ViewPager;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.view.ViewPagerIndicator;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalTabListener implements ViewPagerIndicator.OnTabClickListener {
    final PersonalActivity activity;

    PersonalTabListener(PersonalActivity personalActivity) {
        this.activity = personalActivity;
    }

    @Override
    public void onTabReselected(int i) {
    }

    @Override
    public void onTabSelected(int i) {
        ViewPager viewPager = (ViewPager) this.activity._$_findCachedViewById(ViewIds.viewPager);
        // The check throws if the pager view cannot be found in the activity.
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "viewPager");
        // The tab index is used directly as the pager item index, so tabs and pages must be in the
        // same order.
        viewPager.setCurrentItem(i);
    }
}
