/*
 * Item view factory for the hot guild header. Each view holder runs fragmentUi with
 * HotGuildTitleBuilder on the controller's DiscoveryFragment, then wraps the view it gets back in
 * a SimpleViewHolder.
 */
package com.tencent.wetalk.main.discovery;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.gpframework.viewcontroller.recyclercontroller.ItemViewFactory;
import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder;

import unnamed.FragmentAnkoKt;

public final class HotGuildViewHolderFactory extends ItemViewFactory {
    final HotGuildController controller;

    HotGuildViewHolderFactory(HotGuildController controller) {
        super();
        this.controller = controller;
        return;
    }

    @java.lang.Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The parent is not used; the row is built only from the fragment and the builder.
        View view = FragmentAnkoKt.fragmentUi(this.controller.discoveryFragment, new HotGuildTitleBuilder(this)).getView();
        return new SimpleViewHolder(view);
    }
}
