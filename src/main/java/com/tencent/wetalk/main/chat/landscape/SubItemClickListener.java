/*
 * Adapts a Kotlin three-argument function to the adapter's sub-item click interface, passing the
 * view holder, the boxed position and the clicked view straight through.
 */
package com.tencent.wetalk.main.chat.landscape;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.wetalk.core.appbase.BaseRecyclerViewAdapter;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SubItemClickListener implements BaseRecyclerViewAdapter.OnSubItemClickListener {
    private final Function3 callback;

    public SubItemClickListener(Function3 function3) {
        this.callback = function3;
    }

    @Override
    public final void onSubItemClicked(RecyclerView.ViewHolder viewHolder, int i, View view) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "p0");
        Intrinsics.checkParameterIsNotNull(view, "p2");
        Object invoke = this.callback.invoke(viewHolder, Integer.valueOf(i), view);
        // The function's result must be non-null; the function reference used with this returns
        // Unit, which passes the check.
        Intrinsics.checkExpressionValueIsNotNull(invoke, "invoke(...)");
    }
}
