package com.tencent.wetalk.widget;

import android.view.View;

import unnamed.Function1;
import unnamed.Intrinsics;

/**
 * Lets a one-argument function act as a click listener; it receives the clicked view and its
 * result is not used further.
 */
final class FunctionClickListener implements View.OnClickListener {
    private final Function1 function;

    FunctionClickListener(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onClick(View it) {
        Object result = this.function.a(it);
        Intrinsics.a(result, "invoke(...)");
    }
}
