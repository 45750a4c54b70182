package com.tencent.wetalk.minepage.moment.detail;

import android.view.View;

import unnamed.aJ;
import unnamed.nJ;

/**
 * Adapts a one-argument callback to View.OnClickListener. The callback's return value is passed to
 * nJ.a and otherwise unused.
 */
final class ClickListenerWrapper implements View.OnClickListener {
    private final aJ callback;

    ClickListenerWrapper(aJ callback2) {
        this.callback = callback2;
    }

    @Override
    public final void onClick(View view) {
        nJ.a(this.callback.a(view), "invoke(...)");
    }
}
