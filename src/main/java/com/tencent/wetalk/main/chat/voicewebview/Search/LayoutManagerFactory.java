/*
 * Supplies, as a no-argument function, a new LinearLayoutManager built on SearchVoiceActivity's
 * context; each invoke() returns a fresh, vertically oriented manager.
 */
package com.tencent.wetalk.main.chat.voicewebview.Search;

import android.support.v7.widget.LinearLayoutManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LayoutManagerFactory extends Lambda<LinearLayoutManager> implements Function0<LinearLayoutManager> {
    final SearchVoiceActivity activity;

    LayoutManagerFactory(SearchVoiceActivity searchVoiceActivity) {
        // Arity 0 matches the Function0 contract.
        super(0);
        this.activity = searchVoiceActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final LinearLayoutManager invoke() {
        return new LinearLayoutManager(this.activity.getContext());
    }
}
