package com.tencent.gpframework.viewcontroller.recyclercontroller;

import android.support.v7.widget.RecyclerView;

/**
 * Written from its callers (HotGuildController, DiscoveryFragment): a MultiRecyclerController
 * that gives its subclasses onSetup once its recycler view and adapter stand.
 */
public class RecyclerController extends MultiRecyclerController {

    @Override
    protected void onAttached() {
        super.onAttached();
        onSetup();
    }

    protected void onSetup() {
    }

    public RecyclerView getRecyclerView() {
        return getRecyclerView2();
    }
}
