package com.tencent.wetalk.main.chat.at;

import android.support.v7.widget.LinearLayoutManager;

import unnamed.Function0;
import unnamed.Lambda;

final class LinearLayoutManagerLazy extends Lambda<LinearLayoutManager> implements Function0<LinearLayoutManager> {
    final AtMemberSelectActivity activity;

    LinearLayoutManagerLazy(AtMemberSelectActivity activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * Built on first use from the activity's context.
     */
    @Override
    public final LinearLayoutManager invoke() {
        return new LinearLayoutManager(this.activity.getContext());
    }
}
