/*
 * A zero-argument Kotlin function object that builds a new TopicAdapter2 from the owning
 * RoomDetailActivity's context, so each invoke call yields a fresh adapter instance.
 */
package com.tencent.wetalk.main.discovery;

import com.tencent.wetalk.main.menu.TopicAdapter2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ActionMenuFactory extends Lambda<TopicAdapter2> implements Function0<TopicAdapter2> {
    final RoomDetailActivity activity;

    @Override
    public final TopicAdapter2 invoke() {
        return new TopicAdapter2(this.activity.getContext2());
    }

    ActionMenuFactory(RoomDetailActivity roomDetailActivity) {
        super(0);
        this.activity = roomDetailActivity;
    }
}
