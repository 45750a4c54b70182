/*
 * Lazily creates the layout manager for the color-setting screen's list. It is a grid with four
 * columns that uses the activity as its context.
 */
package com.tencent.wetalk.channel;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GridLayoutManagerProvider extends Lambda<GridLayoutManager> implements Function0<GridLayoutManager> {
    final ChannelColorSetActivity activity;

    @Override
    public final GridLayoutManager invoke() {
        return new GridLayoutManager((Context) activity, 4);
    }

    GridLayoutManagerProvider(ChannelColorSetActivity activity) {
        super(0);
        this.activity = activity;
    }
}
