/*
 * Presents the pages of every category to the emotion pager as one list.
 * EmotionFragment.getIndexPath splits each global position into a category and a local page. The
 * CategoryIndexPath returned from instantiateItem serves as the pager's page object, and its tag
 * holds the object returned by the category's own adapter. Every other call unwraps that path and
 * forwards to the category's adapter with the local page, so each category works only with its own
 * positions.
 */
package com.tencent.wetalk.main.chat.emotion;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

/**
 * 将各分类的页面依次拼接，交给同一个ViewPager显示
 */
public final class EmotionPagerAdapter extends PagerAdapter {
    final EmotionFragment fragment;

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Intrinsics.checkParameterIsNotNull(container, "container");
        Intrinsics.checkParameterIsNotNull(object, "object");
        EmotionFragment.CategoryIndexPath indexPath = (EmotionFragment.CategoryIndexPath)object;
        PagerAdapter pagerAdapter = indexPath.getCategory().getPagerAdapter();
        int categoryPosition = indexPath.getPosition();
        Object page = indexPath.getTag();
        if(page == null) {
            Intrinsics.throwNpe();
        }
        pagerAdapter.destroyItem(container, categoryPosition, page);
    }

    @Override
    public int getCount() {
        // The total of all category counts; with counts 3, 2 and 4 the pager has 9 pages.
        int count = 0;
        EmotionViewModel viewModel = EmotionFragment.getViewModel(this.fragment);
        Iterator iterator = viewModel.getCategories().iterator();
        while(iterator.hasNext()) {
            EmotionCategory category = (EmotionCategory)iterator.next();
            count += category.getPagerAdapter().getCount();
        }

        return count;
    }

    @Override
    public int getItemPosition(Object object) {
        int result;
        Intrinsics.checkParameterIsNotNull(object, "object");
        EmotionFragment.CategoryIndexPath indexPath = (EmotionFragment.CategoryIndexPath)object;
        if(indexPath.getPosition() >= indexPath.getCategory().getPagerAdapter().getCount()) {
            result = -2;
        }else {
            PagerAdapter pagerAdapter = indexPath.getCategory().getPagerAdapter();
            Object o = indexPath.getTag();
            if(o == null) {
                Intrinsics.throwNpe();
            }
            result = pagerAdapter.getItemPosition(o);
        }
        return result;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkParameterIsNotNull(container, "container");
        // Throws when the position is past the combined count.
        EmotionFragment.CategoryIndexPath foundPath = EmotionFragment.getIndexPath(this.fragment, position);
        if(foundPath == null) {
            Intrinsics.throwNpe();
        }

        EmotionFragment.CategoryIndexPath indexPath = (EmotionFragment.CategoryIndexPath)foundPath;
        PagerAdapter pagerAdapter = indexPath.getCategory().getPagerAdapter();
        int categoryPosition = indexPath.getPosition();
        // The tag has to be set before the path is returned, because destroyItem, isViewFromObject
        // and getItemPosition all read it.
        indexPath.setTag((Object)pagerAdapter.instantiateItem(container, categoryPosition));
        return indexPath;
    }

    @Override
    public boolean isViewFromObject(View p0, Object p1) {
        Intrinsics.checkParameterIsNotNull(p0, "p0");
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        EmotionFragment.CategoryIndexPath indexPath = (EmotionFragment.CategoryIndexPath)p1;
        PagerAdapter pagerAdapter = indexPath.getCategory().getPagerAdapter();
        Object page = indexPath.getTag();
        if(page == null) {
            Intrinsics.throwNpe();
        }

        return pagerAdapter.isViewFromObject(p0, page);
    }

    EmotionPagerAdapter(EmotionFragment fragment) {
        this.fragment = fragment;
    }
}
