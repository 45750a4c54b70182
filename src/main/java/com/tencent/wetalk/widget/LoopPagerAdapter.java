/*
 * Base PagerAdapter for a looping carousel. It wraps n data items in n + 2 pages and maps each
 * page position back to a data index before asking the subclass to build that page with
 * createItemView. Items live in an internal list that setItems replaces.
 */
package com.tencent.wetalk.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class LoopPagerAdapter<T> extends PagerAdapter {
    private final Context context;
    private final ArrayList<T> items = new ArrayList();

    /**
     * Receives a data index, not a pager position. It must add the page view to container and
     * return that same view, because destroyItem removes it as a View and isViewFromObject
     * compares by equality.
     */
    public abstract Object createItemView(ViewGroup viewGroup, int i);

    public LoopPagerAdapter(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    public final ArrayList<T> getItems() {
        return this.items;
    }

    // Two extra pages at the ends let the pager wrap around.
    @Override
    public int getCount() {
        // An empty list gives 0 pages rather than 2.
        return this.items.size() == 0 ? this.items.size() : this.items.size() + 2;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Intrinsics.checkParameterIsNotNull(container, "container");
        Intrinsics.checkParameterIsNotNull(object, "object");
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkParameterIsNotNull(container, "container");
        int itemCount = this.items.size();
        if (itemCount != 0) {
            // Map the pager position onto the data, shifted by the leading extra page.
            position = ((position + itemCount) - 1) % itemCount;
        }
        return createItemView(container, position);
    }

    @Override
    public boolean isViewFromObject(View view, Object any) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(any, "any");
        return Intrinsics.areEqual(view, any);
    }

    public final void setItems(List<? extends T> data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.items.clear();
        // Does not notify the pager; the caller must call notifyDataSetChanged afterwards.
        this.items.addAll(data);
    }

    @Override
    public int getItemPosition(Object object) {
        Intrinsics.checkParameterIsNotNull(object, "object");
        // -2 is PagerAdapter.POSITION_NONE, so every page is rebuilt when the data set changes.
        return -2;
    }
}
