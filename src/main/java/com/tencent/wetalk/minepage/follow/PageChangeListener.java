/*
 * Pager listener that drives the activity's tab indicator. Scrolling moves the indicator by page
 * index and fractional offset, and selecting a page marks that tab as current. Both are skipped
 * while viewPagerIndicator is null, and scroll-state changes are ignored.
 */
package com.tencent.wetalk.minepage.follow;

import android.support.v4.view.ViewPager;

import com.tencent.wetalk.core.view.ViewPagerIndicator;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    final FollowActivity activity;

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    PageChangeListener(FollowActivity followActivity) {
        this.activity = followActivity;
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
        ViewPagerIndicator viewPagerIndicator = this.activity.viewPagerIndicator;
        if (viewPagerIndicator != null) {
            viewPagerIndicator.updateIndicatorOffset(i, f);
        }
    }

    @Override
    public void onPageSelected(int i) {
        ViewPagerIndicator viewPagerIndicator = this.activity.viewPagerIndicator;
        if (viewPagerIndicator != null) {
            viewPagerIndicator.setCurrentTab(i);
        }
        // Opening page 1 calls toViewPosition(0). NewFollowerSuccessCallback makes the same call
        // with the new-follower total, so viewing that page replaces that total with zero.
        if (i == 1) {
            FollowViewPagerIndicator followViewPagerIndicator = this.activity.viewPagerIndicator;
            if (followViewPagerIndicator != null) {
                followViewPagerIndicator.toViewPosition(0);
            }
        }
    }
}
