/*
 * Returns the guild_id string extra of the intent that started the activity, read afresh on each
 * call; it is null when the intent has no such extra.
 */
package com.tencent.wetalk.minepage.moment.create;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GuildIdProvider extends Lambda<String> implements Function0<String> {
    final CreateMomentActivity activity;

    @Override
    public final String invoke() {
        return this.activity.getIntent().getStringExtra("guild_id");
    }

    GuildIdProvider(CreateMomentActivity createMomentActivity) {
        super(0);
        this.activity = createMomentActivity;
    }
}
