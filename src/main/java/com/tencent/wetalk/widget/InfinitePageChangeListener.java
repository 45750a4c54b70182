/*
 * Makes the pager wrap around at its ends. Landing on position 0 or on the last position stores an
 * inner target page and a flag on the pager. Once scrolling goes idle, the pager jumps to that
 * target without animation and the flag is cleared.
 */
package com.tencent.wetalk.widget;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

public final class InfinitePageChangeListener
        implements android.support.v4.view.ViewPager.OnPageChangeListener {
    final EndlessViewPager pager;

    InfinitePageChangeListener(EndlessViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if ((state == ViewPager.SCROLL_STATE_IDLE) && EndlessViewPager.isUserDragging(pager)) {
            EndlessViewPager.setUserDragging(pager, false);
            // The jump waits for the idle state so it does not cut into the settle scroll, and
            // animate=false makes the switch happen at once.
            pager.setCurrentItem(EndlessViewPager.getCurrentPage(pager), false);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        PagerAdapter adaper = (PagerAdapter) pager.getAdapter();
        if (adaper == null)
            return;
        // Example: with 6 items N is 5, so selecting 0 targets page 4 and selecting 5 targets page
        // 1.
        int N = adaper.getCount() - 1;
        if (position == 0) {
            EndlessViewPager.setUserDragging(pager, true);
            EndlessViewPager.setCurrentPage(pager, N - 1);
        } else if (position == N) {
            EndlessViewPager.setUserDragging(pager, true);
            EndlessViewPager.setCurrentPage(pager, 1);
        }
    }
}
