/*
 * Zero-argument function returning the "key.default.channel" string from RoomSettingActivity's
 * intent, or null when absent; unlike the common readers it does no explicit intent null check.
 */
package com.tencent.wetalk.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultChannelIdReader extends Lambda<String> implements Function0<String> {
    private final RoomSettingActivity activity;

    @Override
    public final String invoke() {
        return this.activity.getIntent().getStringExtra("key.default.channel");
    }

    DefaultChannelIdReader(final RoomSettingActivity activity) {
        super(0);
        this.activity = activity;
    }
}
