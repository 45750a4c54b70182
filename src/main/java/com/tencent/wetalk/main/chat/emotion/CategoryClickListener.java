/*
 * Handles taps on the category strip by moving the emotion pager to the first global page of the
 * tapped category. Nothing happens when that category is already the selected one. The target
 * index comes from EmotionFragment.getCategoryOffset, which adds up the page counts of the
 * categories listed before it.
 */
package com.tencent.wetalk.main.chat.emotion;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.appbase.BaseRecyclerViewAdapter;

import kotlin.jvm.internal.Intrinsics;

final class CategoryClickListener implements BaseRecyclerViewAdapter.OnItemClickListener {
    final CategoryAdapter adapter;
    final EmotionFragment fragment;

    @Override
    public final void onItemClicked(int position, RecyclerView recyclerView, View view) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "<anonymous parameter 1>");
        Intrinsics.checkParameterIsNotNull(view, "<anonymous parameter 2>");
        Object item = this.adapter.getItem(position);
        // 点击当前已选中的分类时不切换页面
        Object clicked = (EmotionCategory)(Intrinsics.areEqual((EmotionCategory)item, (EmotionCategory)EmotionFragment.getViewModel(this.fragment).getSelectedCategory().getValue()) ? null : ((EmotionCategory)item));

        if(clicked != null) {
            ViewPager emotionPager = (ViewPager) fragment.getCachedView(ViewIds.emotionPager);
            Integer offset = EmotionFragment.getCategoryOffset(this.fragment, (EmotionCategory)clicked);
            // A category that is not in the view model's list gives a null offset, and this
            // throws.
            if(offset == null) {
                Intrinsics.throwNpe();
            }

            // Passing false jumps straight to the page with no scroll animation. For example, with
            // categories of 3 and 2 pages, tapping the second category goes to global page 3.
            emotionPager.setCurrentItem(offset.intValue(), false);
        }

    }

    CategoryClickListener(CategoryAdapter adapter, EmotionFragment fragment) {
        this.adapter = adapter;
        this.fragment = fragment;
    }
}
