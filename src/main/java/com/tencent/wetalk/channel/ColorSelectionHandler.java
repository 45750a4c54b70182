/*
 * Reacts to a color pick in the color list adapter: it first marks the picked color as selected in
 * that adapter, then shows it in the activity's preview.
 */
package com.tencent.wetalk.channel;

import com.tencent.wetalk.httpservice.model.ChannelColorInfo;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ColorSelectionHandler extends Lambda implements Function3 {
    final ModifyChannelColorAdapter adapter;
    final ColorPanelProvider panel;

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object oldPosition, Object position, Object info) {
        // The two positions arrive boxed and are unboxed here, but onColorPicked ignores both;
        // only the color info is used.
        onColorPicked(((Number) oldPosition).intValue(), ((Number) position).intValue(), (ChannelColorInfo) info);
        return Unit.INSTANCE;
    }

    public final void onColorPicked(int i, int selectId, ChannelColorInfo info) {
        // A null info fails here, before the adapter or the preview is touched.
        Intrinsics.checkParameterIsNotNull(info, "info");
        adapter.setSelectedColor(info);
        ChannelColorSetActivity.access$updateColorPreview(panel.activity, info);
    }

    ColorSelectionHandler(ModifyChannelColorAdapter colorListAdapter, ColorPanelProvider colorPanelProvider) {
        super(3);
        adapter = colorListAdapter;
        panel = colorPanelProvider;
    }
}
