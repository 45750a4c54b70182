/*
 * Click handler shared by all indicator tabs: a click on another tab is reported as a selection,
 * two quick clicks on the current tab as a reselection.
 */
package com.tencent.wetalk.core.view;

import android.view.View;

class TabClickListener  implements View.OnClickListener {

    final ViewPagerIndicator indicator;
    private long lastClickTime;

    TabClickListener(ViewPagerIndicator parent) {
        this.indicator = parent;
    }

    @Override
    public void onClick(View view) {
        // The tag is the Integer data position that rebuildTabs sets, the same kind of position
        // currentTab holds.
        int index = (int)view.getTag();
        long now =  System.currentTimeMillis();
        if(index == indicator.currentTab) {
            // Clicks at 1000 and 1200 ms differ by 200, so reselect fires; resetting to 0 makes a
            // third click start a new pair.
            if(now -  lastClickTime < 300) {
                // 300 ms 内连点两次，算点击两次
                lastClickTime = 0;
                if(indicator.tabClickListener != null) {
                    indicator.tabClickListener.onTabReselected(index);
                }
             } else {
                lastClickTime =  now;
            }
        } else {
                lastClickTime = 0;
                if(indicator.tabClickListener != null) {
                    indicator.tabClickListener.onTabSelected(index);
                }
        }
    }
}
