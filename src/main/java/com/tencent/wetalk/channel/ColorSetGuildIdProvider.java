/*
 * Lazily supplies the guild id for the color-setting screen. It is read from the "extra.guild.id"
 * string extra of the launching intent, and is null when that extra is missing.
 */
package com.tencent.wetalk.channel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ColorSetGuildIdProvider extends Lambda<String> implements Function0<String> {
    final ChannelColorSetActivity activity;

    @Override
    public final String invoke() {
        return activity.getIntent().getStringExtra("extra.guild.id");
    }

    ColorSetGuildIdProvider(ChannelColorSetActivity activity) {
        super(0);
        this.activity = activity;
    }
}
