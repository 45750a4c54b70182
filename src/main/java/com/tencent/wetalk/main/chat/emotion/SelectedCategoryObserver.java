/*
 * Observes the selected category. It sets the page indicator's count to the new category's pages,
 * then calls showPage with the pager's current item, so the indicator position and the selection
 * match the page on screen.
 */
package com.tencent.wetalk.main.chat.emotion;

import android.arch.lifecycle.Observer;
import android.support.v4.view.ViewPager;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.widget.PageIndicator;

import kotlin.jvm.internal.Intrinsics;

final class SelectedCategoryObserver<T> implements Observer<EmotionCategory> {
    final EmotionFragment fragment;

    @Override
    public final void onChanged(EmotionCategory category) {
        PageIndicator indicator = (PageIndicator)this.fragment.getCachedView(ViewIds.pageIndicator);
        // A null selection throws before the indicator is touched.
        if(category == null) {
            Intrinsics.throwNpe();
        }

        indicator.setPageCount(category.getPageCount());
        EmotionFragment currentFragment = this.fragment;
        ViewPager emotionPager = (ViewPager)currentFragment.getCachedView(ViewIds.emotionPager);
        Intrinsics.checkExpressionValueIsNotNull(emotionPager, "emotionPager");
        EmotionFragment.showPage(currentFragment, emotionPager.getCurrentItem());
    }

    SelectedCategoryObserver(EmotionFragment fragment) {
        this.fragment = fragment;
    }
}
