/*
 * A zero-argument function that returns the "channel_mode" boolean extra from the settings
 * activity's launch intent, or false when the extra is absent. A null intent throws a
 * NullPointerException instead. Each call reads the intent again, so the value is never cached.
 */
package com.tencent.wetalk.channel;

import android.content.Intent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChannelModeProvider extends Lambda<Boolean> implements Function0<Boolean> {
     ChannelModeProvider(ChannelDetailSettingActivity str)
    {
        super(0);
        this.activity = str;
    }

    @Override
    public Boolean invoke() {
        return readChannelMode();
    }

    public final boolean readChannelMode() {
        Intent intent = activity.getIntent();
        if(intent == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return intent.getBooleanExtra("channel_mode", false);
    }

    final ChannelDetailSettingActivity activity;

}
