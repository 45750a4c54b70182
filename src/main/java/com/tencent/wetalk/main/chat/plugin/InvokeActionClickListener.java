/*
 * Adapts a Kotlin no-argument function to a click listener, invoking it on each click and
 * discarding its return value.
 */
package com.tencent.wetalk.main.chat.plugin;

import android.view.View;

import kotlin.jvm.functions.Function0;

final class InvokeActionClickListener implements View.OnClickListener {
    final Function0 action;

    InvokeActionClickListener(Function0 action) {
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.action.invoke();
    }
}
