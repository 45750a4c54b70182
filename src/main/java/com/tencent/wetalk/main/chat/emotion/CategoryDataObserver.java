/*
 * Reacts when a category's pager adapter reports changed data. It makes the combined emotion pager
 * recount its pages and resets the page indicator to the selected category's page count.
 * EmotionViewModel registers it on every category adapter. It does nothing once the fragment is no
 * longer added, because the view model can outlive the fragment.
 */
package com.tencent.wetalk.main.chat.emotion;

import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.widget.PageIndicator;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryDataObserver extends DataSetObserver {
    final EmotionFragment fragment;

    @Override
    public void onChanged() {
        super.onChanged();
        if(this.fragment.isAdded()) {
            ViewPager emotionPager = (ViewPager)this.fragment.getCachedView(ViewIds.emotionPager);
            Intrinsics.checkExpressionValueIsNotNull(emotionPager, "emotionPager");
            // The combined adapter's count is the sum of all category counts, so it has to be told
            // to recount.
            PagerAdapter adapter = emotionPager.getAdapter();
            if(adapter != null) {
                adapter.notifyDataSetChanged();
            }

            PageIndicator indicator = (PageIndicator)this.fragment.getCachedView(ViewIds.pageIndicator);
            EmotionViewModel viewModel = EmotionFragment.getViewModel(this.fragment);
            EmotionCategory selected = (EmotionCategory)viewModel.getSelectedCategory().getValue();
            if(selected == null) {
                Intrinsics.throwNpe();
            }

            indicator.setPageCount(selected.getPageCount());
        }

    }

    CategoryDataObserver(EmotionFragment fragment) {
        this.fragment = fragment;
    }
}
