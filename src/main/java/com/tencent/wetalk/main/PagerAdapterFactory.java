/*
 * Function0 that builds a MainPagerAdapter with exactly two pages, the channel view at index 0 and
 * the member view at index 1. Both are inflated with the activity as context, matching the
 * positions MainPageChangeListener handles.
 */
package com.tencent.wetalk.main;

import android.view.View;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PagerAdapterFactory extends Lambda<MainPagerAdapter> implements Function0<MainPagerAdapter> {
    final MainActivity activity;

    PagerAdapterFactory(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final MainPagerAdapter invoke() {
        MainPagerAdapter adapter = new MainPagerAdapter();
        List data = (List)CollectionsKt.listOf(new View[]{MainPagerAdapter.Companion.createChannelView(this.activity), MainPagerAdapter.Companion.createMemberView(this.activity)});
        adapter.setViews(data);
        return adapter;
    }
}
