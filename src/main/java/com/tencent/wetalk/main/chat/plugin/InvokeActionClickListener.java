package com.tencent.wetalk.main.chat.plugin;

import android.view.View;

import unnamed.Action;

final class InvokeActionClickListener implements View.OnClickListener {
    final Action action;

    InvokeActionClickListener(Action action) {
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is ignored; every click runs the same action.
        this.action.invoke();
    }
}
