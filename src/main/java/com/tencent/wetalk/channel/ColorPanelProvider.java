package com.tencent.wetalk.channel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Factory for the color adapter. It passes the adapter itself to the picker callback so a pick can
 * mark it selected.
 */
final class ColorPanelProvider extends Lambda<ColorListAdapter> implements Function0<ColorListAdapter> {
    final ChannelColorSetActivity activity;

    @Override // unnamed.Function0
    public final ColorListAdapter invoke() {
        ColorListAdapter $this$apply = new ColorListAdapter(activity);
        $this$apply.setOnColorPicked(new ColorSelectionHandler($this$apply, this));
        return $this$apply;
    }

    ColorPanelProvider(ChannelColorSetActivity channelColorSetActivity) {
        super(0);
        activity = channelColorSetActivity;
    }
}
