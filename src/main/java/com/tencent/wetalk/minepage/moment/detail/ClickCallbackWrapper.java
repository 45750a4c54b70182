/*
 * Lets a Kotlin one-argument function serve as an Android click listener, passing the clicked view
 * straight to the function.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a Function1 callback to View.OnClickListener.
 */
final class ClickCallbackWrapper implements View.OnClickListener {
    private final Function1 callback;

    @Override
    public final void onClick(View view) {
        // A null return from the callback makes this Kotlin check throw IllegalStateException.
        Intrinsics.checkExpressionValueIsNotNull(this.callback.invoke(view), "invoke(...)");
    }

    ClickCallbackWrapper(Function1 mapper) {
        this.callback = mapper;
    }
}
