/*
 * Zero-argument function object that returns a new vertical LinearLayoutManager on the owning
 * SearchActivity's context each time it is invoked.
 */
package com.tencent.wetalk.main.discovery;

import android.support.v7.widget.LinearLayoutManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LinearLayoutManagerFactory extends Lambda<LinearLayoutManager> implements Function0<LinearLayoutManager> {
    final SearchActivity activity;

    @Override
    public final LinearLayoutManager invoke() {
        return new LinearLayoutManager(this.activity.getContext2());
    }

    LinearLayoutManagerFactory(SearchActivity searchActivity) {
        super(0);
        this.activity = searchActivity;
    }
}
