/*
 * Supplies the guild description for the activity's lazy property by reading the "guild_info"
 * parcelable extra from its launch intent, or null when the extra is absent.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import com.tencent.wetalk.httpservice.model.GuildInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GuildInfoProvider extends Lambda<GuildInfo> implements Function0<GuildInfo> {
    final VoiceFullScrActivity activity;

    GuildInfoProvider(VoiceFullScrActivity voiceFullScrActivity) {
        super(0);
        this.activity = voiceFullScrActivity;
    }

    @Override
    public final GuildInfo invoke() {
        return (GuildInfo) this.activity.getIntent().getParcelableExtra("guild_info");
    }
}
