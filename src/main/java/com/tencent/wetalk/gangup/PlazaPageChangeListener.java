/*
 * Keeps the plaza's ViewPagerIndicator in step with the pager and reports page views. During a
 * swipe, the position and fractional offset go to the indicator so it moves along with the pages.
 * When a page is selected, the listener sets the current tab and reports that page's game id
 * through PlazaPageReporter if the page's fragment is a GangUpPlazaFragment. Pages backed by any
 * other fragment type are not reported.
 */
package com.tencent.wetalk.gangup;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.view.ViewPagerIndicator;

import unnamed.PlazaPageReporter;

public final class PlazaPageChangeListener implements ViewPager.OnPageChangeListener {
    final GangUpPlazaActivity activity;

    PlazaPageChangeListener(GangUpPlazaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        ViewPagerIndicator viewPagerIndicator = (ViewPagerIndicator)activity._$_findCachedViewById(ViewIds.viewPagerIndicator);
        viewPagerIndicator.updateIndicatorOffset(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        ((ViewPagerIndicator)activity._$_findCachedViewById(ViewIds.viewPagerIndicator)).setCurrentTab(position);
        GangUpPlazaFragment fragment;
        Fragment item = activity.getPagerAdapter().getItem(position);
        GangUpPlazaFragment plazaFragment = item instanceof GangUpPlazaFragment ? (GangUpPlazaFragment)item : null;
        fragment = plazaFragment;
        if(fragment != null) {
            PlazaPageReporter reporter = new PlazaPageReporter(fragment.getGameId());
            reporter.report();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
