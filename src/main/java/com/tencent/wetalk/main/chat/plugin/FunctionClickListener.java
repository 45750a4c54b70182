/*
 * Adapts a no-argument function into a click listener that runs it on every click, ignoring which
 * view was clicked.
 */
package com.tencent.wetalk.main.chat.plugin;

import android.view.View;

import kotlin.jvm.functions.Function0;

final class FunctionClickListener implements View.OnClickListener {
    final Function0 action;

    FunctionClickListener(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void onClick(View view) {
        this.action.invoke();
    }
}
