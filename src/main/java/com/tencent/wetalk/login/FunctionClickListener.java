/*
 * Adapts a Kotlin one-argument function to a click listener: it passes the clicked View to the
 * function and drops what the function returns.
 */
package com.tencent.wetalk.login;

import android.view.View;

import kotlin.jvm.functions.Function1;

final class FunctionClickListener implements View.OnClickListener {

    private final Function1 action;

    @Override
    public final void onClick(View it) {
        this.action.invoke(it);
    }

    FunctionClickListener(Function1 action) {
        this.action = action;
    }

}
