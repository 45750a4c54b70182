/*
 * Lazily creates the linear layout manager for the talk permission screen's list. It is vertical
 * by default and built on the context that the activity's getContext2 returns.
 */
package com.tencent.wetalk.channel;

import android.support.v7.widget.LinearLayoutManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LinearLayoutManagerProvider extends Lambda<LinearLayoutManager> implements Function0<LinearLayoutManager> {
    final ChannelTalkPermissionActivity activity;

    @Override
    public final LinearLayoutManager invoke() {
        return new LinearLayoutManager(activity.getContext2());
    }

    LinearLayoutManagerProvider(ChannelTalkPermissionActivity activity) {
        super(0);
        this.activity = activity;
    }
}
