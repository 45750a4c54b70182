/*
 * Moves the plaza ViewPager to whichever indicator tab is tapped, using the tab index directly as
 * the page index.
 */
package com.tencent.wetalk.gangup;

import android.support.v4.view.ViewPager;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.view.ViewPagerIndicator;

import kotlin.jvm.internal.Intrinsics;

public final class PlazaTabSelectListener implements ViewPagerIndicator.OnTabClickListener {
    final GangUpPlazaActivity activity;

    PlazaTabSelectListener(GangUpPlazaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(int i) {
        ViewPager viewPager = (ViewPager)activity._$_findCachedViewById(ViewIds.viewPager);
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "viewPager");
        viewPager.setCurrentItem(i);
    }

    @Override
    public void onTabReselected(int i) {
    }
}
