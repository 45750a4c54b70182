/*
 * Controller whose content is a NestedFrameLayout stacking a RecyclerView and a hidden empty-state
 * view. On attach it builds that layout and installs it, then asks the subclass for an adapter and
 * sets it; on destroy it clears the adapter. Subclasses can replace the empty view, layout manager
 * or RecyclerView through the protected factory hooks.
 */
package com.tencent.gpframework.viewcontroller.recyclercontroller;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.tencent.gpframework.viewcontroller.views.NestedFrameLayout;

import unnamed.ViewEvent;

public abstract class BaseRecyclerController extends ViewEvent {

    private RecyclerView recyclerView;

    private View emptyView;

    /**
     * Assigns both fields as a side effect. The empty view is added second, so it draws above the
     * list when made visible.
     */
    protected View createContentView() {
        recyclerView = createRecyclerView();
        emptyView = createEmptyView();
        NestedFrameLayout frameLayout = new NestedFrameLayout(getContext());
        frameLayout.addView(recyclerView);
        frameLayout.addView(emptyView);
        return frameLayout;
    }

    protected View createEmptyView() {
        TextView textView = new TextView(getContext());
        textView.setText("空空如也~");
        textView.setGravity(Gravity.CENTER);
        textView.setVisibility(View.GONE);
        return textView;
    }

    /**
     * The layout manager is set here through onBindRecyclerView, before onAttached attaches any
     * adapter.
     */
    protected RecyclerView createRecyclerView() {
        RecyclerView recyclerView = buildRecyclerView();
        onBindRecyclerView(recyclerView);
        return recyclerView;
    }

    public RecyclerView getRecyclerView2() {
        return recyclerView;
    }

    protected RecyclerView.LayoutManager createLayoutManager() {
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        return llm;
    }

    protected RecyclerView buildRecyclerView() {
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        return recyclerView;
    }

    protected abstract RecyclerView.Adapter createAdapter();

    /**
     * Relies on createContentView having run; before that, getRecyclerView2 returns null.
     */
    protected void setAdapter(RecyclerView.Adapter adapter) {
        getRecyclerView2().setAdapter(adapter);
    }

    /**
     * The content view must be built before setAdapter, because setAdapter reads the
     * recyclerView field assigned in createContentView.
     */
    @Override
    protected void onAttached() {
        super.onAttached();
        View view = createContentView();
        setContentView(view);
        RecyclerView.Adapter adapter = createAdapter();
        setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Setting null makes RecyclerView call onDetachedFromRecyclerView on the old adapter, so a
        // merged adapter releases its children here.
        setAdapter(null);
    }

    protected void onBindRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(createLayoutManager());
    }
}
