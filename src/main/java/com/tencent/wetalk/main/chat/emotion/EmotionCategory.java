/*
 * Base class for one emotion category; subclasses supply its page views, page count and item
 * count. Each instance builds its own CategoryPagerAdapter when constructed, and that adapter
 * maintains the map of live page views that findView reads. Item clicks from subclasses go through
 * dispatchItemClick to the single listener set with setListener, which EmotionFragment sets to an
 * ItemClickForwarder.
 */
package com.tencent.wetalk.main.chat.emotion;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * 表情分类，通过{@link #getPagerAdapter()}在ViewPager中分页显示
 */
public abstract class EmotionCategory {
    public interface OnItemClickListener {
        void onItemClick(EmotionCategory category, Object item);
    }

    /**
     * Keyed by page index within this category, and holds only pages that are currently
     * instantiated.
     */
    private final SparseArray<View> views;

    private final PagerAdapter pagerAdapter;

    private final Context context;

    private final LifecycleOwner lifecycleOwner;

    /**
     * Null until setListener is called, so clicks dispatched before then are dropped.
     */
    private OnItemClickListener listener;

    public final PagerAdapter getPagerAdapter() {
        return this.pagerAdapter;
    }

    public final Context getContext() {
        return this.context;
    }

    public final void setListener(OnItemClickListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.listener = listener;
    }

    protected void dispatchItemClick(Object item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        OnItemClickListener currentListener = this.listener;
        if (currentListener != null) {
            currentListener.onItemClick(this, item);
        }

    }

    /**
     * Returns null for a page that has not been instantiated or has already been destroyed.
     */
    protected final View findView(int position) {
        return (View)this.views.get(position);
    }


    /**
     * Called by CategoryPagerAdapter with a page index local to this category.
     */
    protected abstract View createView(int cursor);

    public abstract int getPageCount();

    public abstract int getItemCount();

    public EmotionCategory(Context context, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(lifecycleOwner, "lifecycleOwner");
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.pagerAdapter = (PagerAdapter)(new CategoryPagerAdapter(this));
        this.views = new SparseArray();
    }

    /**
     * Static accessor that lets CategoryPagerAdapter reach the private view map.
     */
    public static final SparseArray getViews(EmotionCategory category) {
        return category.views;
    }
}
