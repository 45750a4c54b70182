package com.tencent.wetalk.settings;

import unnamed.Function0;
import unnamed.Lambda;

/**
 * Returns null when the intent has no "key.default.channel" extra.
 */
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
