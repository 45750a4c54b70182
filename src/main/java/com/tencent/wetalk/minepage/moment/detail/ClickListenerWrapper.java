package com.tencent.wetalk.minepage.moment.detail;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a one-argument callback to View.OnClickListener. The callback's return value is passed to
 * Intrinsics.checkExpressionValueIsNotNull and otherwise unused.
 */
final class ClickListenerWrapper implements View.OnClickListener {
    private final Function1 callback;

    ClickListenerWrapper(Function1 callback2) {
        this.callback = callback2;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkExpressionValueIsNotNull(this.callback.invoke(view), "invoke(...)");
    }
}
