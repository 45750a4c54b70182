/*
 * Zero-argument supplier that returns the "guild_nick" string extra from the activity's launching
 * intent, or null when the intent has no such extra.
 */
package com.tencent.wetalk.minepage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GuildNickProvider extends Lambda<String> implements Function0<String> {
    final PersonalGuildSettingActivity activity;

    GuildNickProvider(PersonalGuildSettingActivity personalGuildSettingActivity) {
        super(0);
        this.activity = personalGuildSettingActivity;
    }

    @Override
    public final String invoke() {
        return this.activity.getIntent().getStringExtra("guild_nick");
    }
}
