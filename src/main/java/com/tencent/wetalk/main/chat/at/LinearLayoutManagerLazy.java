/*
 * Supplies a LinearLayoutManager built on the activity's context, which lays items out vertically
 * by default. Each invoke creates a new instance.
 */
package com.tencent.wetalk.main.chat.at;

import android.support.v7.widget.LinearLayoutManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LinearLayoutManagerLazy extends Lambda<LinearLayoutManager> implements Function0<LinearLayoutManager> {
    final AtMemberSelectActivity activity;

    LinearLayoutManagerLazy(AtMemberSelectActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final LinearLayoutManager invoke() {
        return new LinearLayoutManager(this.activity.getContext());
    }
}
