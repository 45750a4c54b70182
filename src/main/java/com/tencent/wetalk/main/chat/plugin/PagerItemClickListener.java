/*
 * Turns a tap on a grid cell into launching the plugin at that position, using the pager's context
 * and the fragment's extra info.
 */
package com.tencent.wetalk.main.chat.plugin;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.wetalk.widget.GridViewPager;

import kotlin.jvm.internal.Intrinsics;

public final class PagerItemClickListener implements GridViewPager.OnGridItemClickListener {
    final /* synthetic */ PluginFragment fragment;
    final /* synthetic */ GridViewPager pager;

    PagerItemClickListener(GridViewPager gridViewPager, PluginFragment pluginFragment) {
        this.pager = gridViewPager;
        this.fragment = pluginFragment;
    }

    @Override
    public void onItemClick(ViewGroup viewGroup, View view, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        Intrinsics.checkParameterIsNotNull(view, "itemView");
        // The position indexes the fragment's current adapter, so a tap only resolves once the
        // plugin list has arrived and the adapter exists.
        ChatPlugin item = this.fragment.getPluginListAdapter().getItem(i);
        Context context = this.pager.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        item.launch(context, this.fragment.getPluginExtraInfo());
    }
}
