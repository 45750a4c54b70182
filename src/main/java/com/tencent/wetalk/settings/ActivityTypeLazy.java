/*
 * Reads the int activity type that the owning RoomSettingDetailActivity got in its launch intent,
 * each time invoke is called; invoke boxes the int so it fits the no-argument Function0 interface.
 */
package com.tencent.wetalk.settings;

import android.content.Intent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ActivityTypeLazy extends Lambda implements Function0 {
    final /* synthetic */ RoomSettingDetailActivity activity;

    public final int getActivityType() {
        Intent intent = this.activity.getIntent();
        if(intent == null)
            Intrinsics.throwNpe();

        // A missing extra yields 0; only a null intent throws.
        return intent.getIntExtra("key.activity.type", 0);
    }

    @Override
    public Object invoke() {
        return getActivityType();
    }

    ActivityTypeLazy(RoomSettingDetailActivity activity) {
        super(0);
        this.activity = activity;
    }
}
