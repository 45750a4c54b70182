/*
 * Advances the pager one page with animation, then reposts itself on the pager's handler so it
 * runs again every five seconds.
 */
package com.tencent.wetalk.widget;

import android.support.v4.view.PagerAdapter;

public final class AutoScrollRunnable implements Runnable {
    final EndlessViewPager pager;

    AutoScrollRunnable(EndlessViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void run() {
        PagerAdapter adapter = pager.getAdapter();
        if (adapter != null) {
            // Wraps around after the last page: with 5 pages at item 4, (4 + 1) % 5 gives 0.
            int index = (pager.getCurrentItem() + 1) % adapter.getCount();
            pager.setCurrentItem(index, true);
        }
        // Reposts even when no adapter is set, so scrolling resumes once one is.
        EndlessViewPager.getPageHandler(pager).postDelayed(this, 5 * 1000);
    }
}
