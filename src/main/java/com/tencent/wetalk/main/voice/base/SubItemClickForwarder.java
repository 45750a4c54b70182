/*
 * Adapts a three-argument Kotlin function to the adapter's sub-item click interface, passing the
 * view holder, the boxed position and the clicked view.
 */
package com.tencent.wetalk.main.voice.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.wetalk.core.appbase.BaseRecyclerViewAdapter;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public  final class SubItemClickForwarder implements BaseRecyclerViewAdapter.OnSubItemClickListener {
        private final Function3 listener;

        public SubItemClickForwarder(Function3 listener) {
            this.listener = listener;
        }

        @Override
        public final void onSubItemClicked(RecyclerView.ViewHolder viewHolder, int position, View view) {
            // A null holder or view makes these checks throw before the function runs.
            Intrinsics.checkParameterIsNotNull(viewHolder, "p0");
            Intrinsics.checkParameterIsNotNull(view, "p2");
            // The function must return a non-null value; a null return makes this check throw
            // after the function has run.
            Intrinsics.checkExpressionValueIsNotNull(listener.invoke(viewHolder, Integer.valueOf(position), view), "invoke(...)");
        }
    }
