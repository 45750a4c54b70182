package com.tencent.wetalk.minepage.moment.detail;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Mapper;

/**
 * Adapts a Mapper callback to View.OnClickListener.
 */
final class ClickCallbackWrapper implements View.OnClickListener {
    private final Mapper callback;

    @Override
    public final void onClick(View view) {
        // Throws if the callback returns null.
        Intrinsics.checkExpressionValueIsNotNull(this.callback.invoke(view), "invoke(...)");
    }

    ClickCallbackWrapper(Mapper mapper) {
        this.callback = mapper;
    }
}
