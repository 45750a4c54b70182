/*
 * Keeps the personal page's tab indicator, moment fragment and reporting in step with its pager.
 * While scrolling, the indicator's offset follows the pager; on selection, the indicator's tab is
 * set, the create-moment button is refreshed, the moment fragment is shown only on page 0, and the
 * chosen page is reported for the page's user.
 */
package com.tencent.wetalk.minepage;

import android.support.v4.view.ViewPager;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.view.ViewPagerIndicator;
import com.tencent.wetalk.minepage.moment.MomentReporter;

public final class PersonalPageChangeListener implements ViewPager.OnPageChangeListener {
    final PersonalActivity activity;

    PersonalPageChangeListener(PersonalActivity personalActivity) {
        this.activity = personalActivity;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    /**
     * The indicator receives the page index and fraction, so its underline moves smoothly between
     * tabs.
     */
    @Override
    public void onPageScrolled(int i, float f, int i2) {
        ((ViewPagerIndicator) this.activity._$_findCachedViewById(ViewIds.viewPagerIndicator)).updateIndicatorOffset(i, f);
    }

    @Override
    public void onPageSelected(int i) {
        ((ViewPagerIndicator) this.activity._$_findCachedViewById(ViewIds.viewPagerIndicator)).setCurrentTab(i);
        // The button is refreshed before the fragment is shown or hidden.
        this.activity.updateCreateMomentButton();
        // Only the first page shows the moment fragment; every other index hides it.
        if (i == 0) {
            PersonalActivity.access$getMomentFragment$p(this.activity).show();
        } else {
            PersonalActivity.access$getMomentFragment$p(this.activity).hide();
        }
        // ABOUT is the default, so any index other than 0, 1 or 2 is reported as ABOUT.
        MomentReporter.OwnerOperateEntry operateEntry = MomentReporter.OwnerOperateEntry.ABOUT;
        switch (i) {
            case 0:
                operateEntry = MomentReporter.OwnerOperateEntry.MOMENT;
                break;
            case 1:
                operateEntry = MomentReporter.OwnerOperateEntry.GUILD;
                break;
            case 2:
                operateEntry = MomentReporter.OwnerOperateEntry.ABOUT;
                break;
        }
        MomentReporter.INSTANCE.reportOwnerPageOperate(this.activity.getUserId(), operateEntry);
    }
}
