/*
 * Lazily supplies the guild id for the talk permission screen from the "EXTRA_GUILD_ID" string
 * extra of its launching intent. It is null when that extra is absent.
 */
package com.tencent.wetalk.channel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GuildIdExtraProvider extends Lambda<String> implements Function0<String> {
    final ChannelTalkPermissionActivity activity;

    @Override
    public final String invoke() {
        return activity.getIntent().getStringExtra("EXTRA_GUILD_ID");
    }

    GuildIdExtraProvider(ChannelTalkPermissionActivity activity) {
        super(0);
        this.activity = activity;
    }
}
