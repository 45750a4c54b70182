/*
 * Adapter provider that ties a ViewEvent to a MultiRecyclerController entry. Each createAdapter
 * call builds a new ReactiveAdapter around the stored ViewEvent, with no caching between calls.
 */
package com.tencent.gpframework.viewcontroller.recyclercontroller;

import android.support.v7.widget.RecyclerView;

import unnamed.ViewEvent;

class AdapterSupplier implements MultiRecyclerController.AdapterProvider {

    final MultiRecyclerController parent;

    final ViewEvent controller;

    AdapterSupplier(MultiRecyclerController parent, ViewEvent controller) {
        this.parent = parent;
        this.controller = controller;
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        ReactiveAdapter adapter = new ReactiveAdapter(controller);
        return adapter;
    }
}
