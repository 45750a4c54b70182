/*
 * Makes an EndlessViewPager wrap around, using the adapter's first and last pages as edge copies.
 * Selecting either edge page records the matching inner page and sets the touching flag. Once
 * scrolling goes idle, the pager jumps there without animation, so the slide onto the edge page
 * finishes first.
 */
package com.tencent.wetalk.widget;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    final EndlessViewPager pager;

    PageChangeListener(EndlessViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Clearing the flag before the jump means later idle states do nothing until an edge page
        // is selected again.
        if (state == ViewPager.SCROLL_STATE_IDLE && EndlessViewPager.isTouching(pager)) {
            EndlessViewPager.setTouching(pager, false);
            pager.setCurrentItem(EndlessViewPager.getPosition(pager), false);
        }
    }

    @Override
    public void onPageSelected(int position) {
        PagerAdapter wrapAdapter = pager.getAdapter();
        if (wrapAdapter != null) {
            int itemCount = wrapAdapter.getCount();
            // Example with count 5: selecting 0 records 3 (count - 2), selecting 4 records 1, and
            // pages 1 to 3 change nothing.
            if (position == 0) {
                EndlessViewPager.setTouching(pager, true);
                EndlessViewPager.setPosition(pager, itemCount - 2);
            } else if (position == itemCount - 1) {
                EndlessViewPager.setTouching(pager, true);
                EndlessViewPager.setPosition(pager, 1);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }
}
