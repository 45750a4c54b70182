/*
 * Reads the guild id from the "extra.guild.id" intent extra, the key SearchLauncher.launch fills;
 * returns null when the extra is absent.
 */
package com.tencent.wetalk.guild.member;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GuildIdProvider extends Lambda<String> implements Function0<String> {
    final BaseSearchMemberActivity activity;

    @Override
    public final String invoke() {
        return this.activity.getIntent().getStringExtra("extra.guild.id");
    }

    GuildIdProvider(BaseSearchMemberActivity baseSearchMemberActivity) {
        super(0);
        this.activity = baseSearchMemberActivity;
    }
}
