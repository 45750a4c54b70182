/*
 * Sizes grid cells for the two-span layout: a channel item (type 1) fills one span, so two sit
 * side by side, and any other type fills both spans.
 */
package com.tencent.wetalk.gangup;

import android.support.v7.widget.GridLayoutManager;

public final class GangUpSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    GangUpSpanSizeLookup(GangUpPlazaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        return GangUpPlazaFragment.access$getGangUpListAdapter$p(fragment).getItemType(position) != 1 ? 2 : 1;
    }

    final GangUpPlazaFragment fragment;
}
