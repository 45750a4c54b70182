/*
 * On attach, passes the adapter built by the subclass's getStyle to setTag. registerTreeListeners
 * casts getTag's result back to an adapter, so it yields that adapter only after onAttached has
 * run.
 */
package com.tencent.gpframework.viewcontroller.recyclercontroller;

import android.support.v7.widget.RecyclerView;

import unnamed.BaseController;

public abstract class AdapterController extends BaseController {

    public AdapterController() {
    }

    public RecyclerView.Adapter registerTreeListeners() {
        return (RecyclerView.Adapter) getTag();
    }

    @Override
    protected void onAttached() {
        super.onAttached();
        setTag(getStyle());
    }

    protected abstract RecyclerView.Adapter getStyle();

}
