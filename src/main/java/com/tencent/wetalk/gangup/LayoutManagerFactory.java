/*
 * Lazily builds the fragment's grid layout manager with two spans, the count that
 * GangUpSpanSizeLookup's sizes of 1 and 2 are measured against.
 */
package com.tencent.wetalk.gangup;

import android.support.v7.widget.GridLayoutManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LayoutManagerFactory extends Lambda<GridLayoutManager> implements Function0<GridLayoutManager> {
    LayoutManagerFactory(GangUpPlazaFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final GridLayoutManager invoke() {
        return new GridLayoutManager(fragment.getContext(), 2);
    }

    final GangUpPlazaFragment fragment;
}
