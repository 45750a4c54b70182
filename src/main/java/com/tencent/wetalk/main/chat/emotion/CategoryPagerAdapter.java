/*
 * Pages one category. Each page view is made by the category's createView, added to the container
 * and recorded in the category's view map under its local index, so findView can reach pages that
 * are on screen. Destroying a page removes it from both the container and the map.
 * EmotionPagerAdapter makes these calls with category-local positions.
 */
package com.tencent.wetalk.main.chat.emotion;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryPagerAdapter extends PagerAdapter {

    final EmotionCategory category;

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Intrinsics.checkParameterIsNotNull(container, "container");
        Intrinsics.checkParameterIsNotNull(object, "object");
        EmotionCategory.getViews(this.category).remove(position);
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        return this.category.getPageCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkParameterIsNotNull(container, "container");
        View view = this.category.createView(position);
        container.addView(view);
        EmotionCategory.getViews(this.category).put(position, view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(object, "object");
        // The page object returned by instantiateItem is the view itself, so a view matches only
        // its own page.
        return Intrinsics.areEqual(view, object);
    }

    CategoryPagerAdapter(EmotionCategory category) {
        this.category = category;
    }
}
