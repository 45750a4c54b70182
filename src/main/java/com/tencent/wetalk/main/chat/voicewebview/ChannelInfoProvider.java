/*
 * Supplies the channel description for the activity's lazy property by reading the "channel_info"
 * parcelable extra from its launch intent, giving null when the extra is absent.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import com.tencent.wetalk.httpservice.model.ChannelInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ChannelInfoProvider extends Lambda<ChannelInfo> implements Function0<ChannelInfo> {
    final VoiceFullScrActivity activity;

    ChannelInfoProvider(VoiceFullScrActivity voiceFullScrActivity) {
        // Arity 0: the function takes no arguments.
        super(0);
        this.activity = voiceFullScrActivity;
    }

    @Override
    public final ChannelInfo invoke() {
        return (ChannelInfo) this.activity.getIntent().getParcelableExtra("channel_info");
    }
}
