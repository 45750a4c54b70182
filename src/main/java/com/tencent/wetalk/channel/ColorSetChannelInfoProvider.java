/*
 * Lazily supplies the color-setting screen's channel info from the "extra.channel.info" parcelable
 * extra of its launching intent. The result is null when that extra is absent.
 */
package com.tencent.wetalk.channel;

import com.tencent.wetalk.httpservice.model.ChannelInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ColorSetChannelInfoProvider extends Lambda<ChannelInfo> implements Function0<ChannelInfo> {
    final ChannelColorSetActivity activity;

    @Override
    public final ChannelInfo invoke() {
        return (ChannelInfo) activity.getIntent().getParcelableExtra("extra.channel.info");
    }

    ColorSetChannelInfoProvider(ChannelColorSetActivity activity) {
        super(0);
        this.activity = activity;
    }
}
