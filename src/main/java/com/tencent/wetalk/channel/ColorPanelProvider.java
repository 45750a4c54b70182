/*
 * Builds the color list adapter for the color setting activity and hooks a selection handler to
 * it. The handler gets both the new adapter and this provider, and it reaches the activity through
 * the provider.
 */
package com.tencent.wetalk.channel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ColorPanelProvider extends Lambda<ModifyChannelColorAdapter> implements Function0<ModifyChannelColorAdapter> {
    final ChannelColorSetActivity activity;

    @Override // kotlin.jvm.functions.Function0
    public final ModifyChannelColorAdapter invoke() {
        ModifyChannelColorAdapter adapter = new ModifyChannelColorAdapter(activity);
        adapter.setOnColorSelected(new ColorSelectionHandler(adapter, this));
        return adapter;
    }

    ColorPanelProvider(ChannelColorSetActivity channelColorSetActivity) {
        super(0);
        activity = channelColorSetActivity;
    }
}
