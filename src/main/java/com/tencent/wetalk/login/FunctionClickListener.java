package com.tencent.wetalk.login;

import android.view.View;

import unnamed.aJ;

/**
 * Forwards every click, with the clicked view, to the wrapped function.
 */
final class FunctionClickListener implements View.OnClickListener {

    private final aJ action;

    @Override
    public final void onClick(View it) {
        this.action.a(it);
    }

    FunctionClickListener(aJ action) {
        this.action = action;
    }

}
