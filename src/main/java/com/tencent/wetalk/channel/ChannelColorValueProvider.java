/*
 * Lazily builds the color info for the color-setting screen by parsing the JSON color value stored
 * on the activity's channel info.
 */
package com.tencent.wetalk.channel;

import com.tencent.wetalk.httpservice.model.ChannelColorInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ChannelColorValueProvider extends Lambda<ChannelColorInfo> implements Function0<ChannelColorInfo> {
    final ChannelColorSetActivity activity;

    @Override
    public final ChannelColorInfo invoke() {
        return ChannelColorInfo.Companion.fromJson(activity.getChannelInfo().colorValue);
    }

    ChannelColorValueProvider(ChannelColorSetActivity activity) {
        // Arity 0, so the lambda takes no arguments.
        super(0);
        this.activity = activity;
    }
}
