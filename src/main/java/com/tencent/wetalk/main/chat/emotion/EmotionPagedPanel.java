/*
 * Splits a list of emotion items into fixed-size pages and shows each page as a grid RecyclerView
 * in the pager of the parent EmotionCategory. A subclass supplies the LiveData list, a new adapter
 * for each page, a size and the content for the grid builder. The GridLayoutHelper built from
 * these sets how many cells one page holds. pagedData is made lazily by chunking the current list
 * by that cell count. rebuildItems recomputes the helper and the pages, notifies the pager
 * adapter, then rebinds each page view it can still find.
 */
package com.tencent.wetalk.main.chat.emotion;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Size;
import android.view.View;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.appbase.DataListAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.DisplayUtils;
import unnamed.GridLayoutHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.LiveDataKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public abstract class EmotionPagedPanel<E> extends EmotionCategory {
    /**
     * Property references for the two lazy fields, index 0 for pagedData and 1 for dataSource; the
     * getters below look them up but return only the Lazy values.
     */
    static final KProperty[] $$delegatedProperties;
    /**
     * Built on first use by getLayoutHelper and replaced by rebuildItems; it fixes the cells per
     * page, so pagedData has to be rechunked whenever it changes.
     */
    private GridLayoutHelper layoutHelper;
    /**
     * Screen width by the emotion_panel_height dimension, in pixels, fixed at construction and
     * passed as the first argument to every builder.
     */
    private final Size panelSize;
    private final Lazy pagedData$delegate;
    private final Lazy dataSource$delegate;

    static {
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl pagedDataProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EmotionPagedPanel.class), "pagedData", "getPagedData()Ljava/util/ArrayList;");
        Reflection.property1(pagedDataProperty);
        properties[0] = pagedDataProperty;
        PropertyReference1Impl dataSourceProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EmotionPagedPanel.class), "dataSource", "getDataSource()Landroid/arch/lifecycle/LiveData;");
        Reflection.property1(dataSourceProperty);
        properties[1] = dataSourceProperty;
        $$delegatedProperties = properties;
    }

    public abstract DataListAdapter<E, ?> createAdapter();

    public abstract LiveData<List<E>> createDataSource();

    public abstract Size getPanelSize();

    /**
     * Receives the builder before build(); what it configures decides getSpanCount and therefore
     * how many items land on each page.
     */
    public abstract void getViews(GridLayoutHelper.Builder builder);

    public EmotionPagedPanel(Context context, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(lifecycleOwner, "lifecycleOwner");
        super(context, lifecycleOwner);
        this.panelSize = new Size(DisplayUtils.getScreenWidth(context), context.getResources().getDimensionPixelSize(R.dimen.emotion_panel_height));
        // Both lazies start empty; pagedData's initializer reads dataSource, so the first
        // page-count query also creates and starts observing the data source.
        this.pagedData$delegate = LazyKt.lazy(new PagedDataInitializer(this));
        this.dataSource$delegate = LazyKt.lazy(new DataSourceInitializer(this, lifecycleOwner));
    }

    /**
     * Lets PagedDataInitializer read the private data source; the read runs the data source's lazy
     * initializer if it has not run yet.
     */
    public static final LiveData dataSourceOf(EmotionPagedPanel panel) {
        return panel.getDataSource();
    }

    public static final void rebuildItemsOf(EmotionPagedPanel panel) {
        panel.rebuildItems();
    }

    private final GridLayoutHelper createLayoutHelper() {
        GridLayoutHelper.Builder builder = new GridLayoutHelper.Builder(this.panelSize, getPanelSize());
        getViews(builder);
        return builder.build();
    }

    private final GridLayoutHelper getLayoutHelper() {
        if (this.layoutHelper == null) {
            this.layoutHelper = createLayoutHelper();
        }
        GridLayoutHelper gridLayoutHelper = this.layoutHelper;
        if (gridLayoutHelper != null) {
            return gridLayoutHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("layoutHelper");
        throw null;
    }

    /**
     * Order matters: the helper is rebuilt first because getSpanCount reads it, then the existing
     * pagedData list is cleared and refilled in place, so the lazy value stays the same object.
     * For 50 items and 24 cells per page the chunks are 24, 24 and 2, giving 3 pages; a null list
     * leaves 0 pages.
     */
    private final void rebuildItems() {
        this.layoutHelper = createLayoutHelper();
        getPagedData().clear();
        List list = (List) getDataSource().getValue();
        if (list != null) {
            List chunks = CollectionsKt.chunked(list, getSpanCount());
            if (chunks != null) {
                CollectionsKt.toCollection((Iterable) chunks, (Collection) getPagedData());
            }
        }
        // The pager is notified before the loop so its page count matches the new chunks; each
        // page that findView returns as a RecyclerView then gets a new adapter, and other or
        // missing views are skipped.
        getPagerAdapter().notifyDataSetChanged();
        int pageCount = getPageCount();
        for (int i = 0; i < pageCount; i++) {
            View findView = findView(i);
            if (!(findView instanceof RecyclerView)) {
                findView = null;
            }
            RecyclerView recyclerView = (RecyclerView) findView;
            if (recyclerView != null) {
                bindPage(recyclerView, i);
            }
        }
    }

    @Override
    public int getPageCount() {
        return getPagedData().size();
    }

    /**
     * Items per page rather than columns: the grid helper's total cell count.
     */
    public final int getSpanCount() {
        return getLayoutHelper().getCellCount();
    }

    /**
     * Writes only when asMutableLiveData returns a MutableLiveData, otherwise the list is dropped;
     * setValue has to be called on the main thread.
     */
    protected final void setItems(List<? extends E> list) {
        MutableLiveData asMutableLiveData = LiveDataKt.asMutableLiveData(getDataSource());
        if (asMutableLiveData != null) {
            asMutableLiveData.setValue(list);
        }
    }

    @Override
    protected View createView(int i) {
        RecyclerView recyclerView = new RecyclerView(getContext());
        bindPage(recyclerView, i);
        return recyclerView;
    }

    /**
     * Applies the current grid layout, attaches a new adapter filled by diff with chunk i, and
     * routes clicks through ItemClickHandler; i must be below getPageCount or get(i) throws.
     */
    private final void bindPage(RecyclerView recyclerView, int i) {
        getLayoutHelper().applyTo(recyclerView);
        DataListAdapter createAdapter = createAdapter();
        createAdapter.diffUpdateItems((List) getPagedData().get(i));
        createAdapter.setItemClickListener(new ItemClickHandler(createAdapter, this, i));
        recyclerView.setAdapter(createAdapter);
        // 2 is View.OVER_SCROLL_NEVER, so pages show no overscroll effect.
        recyclerView.setOverScrollMode(2);
    }

    private final LiveData<List<E>> getDataSource() {
        Lazy lazy = this.dataSource$delegate;
        KProperty kProperty = $$delegatedProperties[1];
        return (LiveData) lazy.getValue();
    }

    private final ArrayList<List<E>> getPagedData() {
        Lazy lazy = this.pagedData$delegate;
        KProperty kProperty = $$delegatedProperties[0];
        return (ArrayList) lazy.getValue();
    }
}
