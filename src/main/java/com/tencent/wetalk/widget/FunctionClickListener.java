/*
 * Adapts a Kotlin one-argument function to a click listener by passing the clicked view to it.
 */
package com.tencent.wetalk.widget;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionClickListener implements View.OnClickListener {
    private final Function1 function;

    FunctionClickListener(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onClick(View it) {
        Object result = this.function.invoke(it);
        // The function's return value is discarded, but a null result makes this check throw.
        Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
    }
}
