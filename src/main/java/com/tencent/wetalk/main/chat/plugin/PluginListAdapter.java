/*
 * List adapter for the plugin grid: each cell shows a plugin's localized name and its icon loaded
 * through ImageLoader, with the list fixed when the adapter is built.
 */
package com.tencent.wetalk.main.chat.plugin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;

import java.util.List;

import com.tencent.wetalk.imageloader.ImageLoader;
import kotlin.jvm.internal.Intrinsics;

public final class PluginListAdapter extends BaseAdapter {
    private final Context context;
    private final List<Plugin> plugins;

    @Override
    public int getCount() {
        return this.plugins.size();
    }

    @Override
    public Plugin getItem(int i) {
        // An out-of-range position throws IndexOutOfBoundsException from the list.
        return (Plugin) this.plugins.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are just positions, so they hold only while the list is unchanged; the fragment
        // builds a new adapter per list instead.
        return (long) i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Plugin item = getItem(i);
        // A recycled view is reused as is; only a null one is inflated, with the parent used for
        // layout params but not attached.
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.item_plugin, viewGroup, false);
        }
        TextView textView = (TextView) view.findViewById(ViewIds.pluginName);
        Intrinsics.checkExpressionValueIsNotNull(textView, "pluginName");
        Context context = view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        textView.setText(item.getName(context));
        ImageLoader.Companion companion = ImageLoader.Companion;
        context = view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // The icon destination goes to the loader unchanged; for BasePlugin subclasses it is a
        // drawable id.
        ImageLoader.ImageRequest load = companion.of(context).load(item.getIconDestination());
        ImageView imageView = (ImageView) view.findViewById(ViewIds.pluginIcon);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "pluginIcon");
        load.into(imageView);
        Intrinsics.checkExpressionValueIsNotNull(view, "(convertView\n           \u2026inIcon)\n                }");
        return view;
    }

    public PluginListAdapter(Context context, List<? extends Plugin> list) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(list, "plugins");
        this.context = context;
        this.plugins = (List<Plugin>) list;
    }
}
