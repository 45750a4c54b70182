/*
 * Singleton with two factory methods that wrap a list of tag strings in an ArrayAdapter, differing
 * only in the row layout inflated.
 */
package com.tencent.wetalk.core.view;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;

import com.tencent.wetalk.core.LayoutIds;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 用以生成标签列表所需的ListAdapter
 */
public final class TagAdapterFactory {

    /**
     * Set once in the static initializer below; the private constructor keeps it the only
     * instance.
     */
    public static final TagAdapterFactory INSTANCE;

    private TagAdapterFactory() {}

    public final BaseAdapter createBottomTagAdapter(Context context, List<String> tags) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(tags, "tags");
        // ArrayAdapter given only a layout id expects that layout's root to be a TextView showing
        // each string.
        return new ArrayAdapter<String>(context, LayoutIds.item_tag_bot_list, tags);
    }

    public final BaseAdapter createTagAdapter(Context context, List<String> tags) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(tags, "tags");
        return new ArrayAdapter<String>(context, LayoutIds.item_tag, tags);
    }

    static {
        TagAdapterFactory factory = new TagAdapterFactory();
        INSTANCE = factory;
    }


}
