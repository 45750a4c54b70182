/*
 * Posted by setCurrentTab with a view position, it measures the tab only when it runs and scrolls
 * by the gap.
 */
package com.tencent.wetalk.core.view;

import android.view.View;

/**
 * 使指定位置的TextView居中显示
 */
class TabScrollRunnable implements Runnable {

    final ViewPagerIndicator indicator;
    final int tabIndex;

    TabScrollRunnable(ViewPagerIndicator indicator, int index) {
        this.indicator = indicator;
        this.tabIndex = index;
    }

    @Override
    public void run() {
        View target = indicator.getTabView(tabIndex);
        int[] location = new int[2];
        target.getLocationInWindow(location);
        // A tab at window x 500 and 100 wide, in a 720-wide indicator, gives 500 + 50 - 360 = 190
        // px right.
        int scrollPixels = location[0] + (target.getWidth() / 2) - (indicator.getWidth() / 2);
        indicator.smoothScrollBy(scrollPixels, 0);
    }
}
