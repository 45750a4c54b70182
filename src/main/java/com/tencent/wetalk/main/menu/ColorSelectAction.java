package com.tencent.wetalk.main.menu;

import com.tencent.wetalk.httpservice.model.ChannelColorInfo;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Passes a color selection from the adapter on to the activity's animation.
 */
final class ColorSelectAction extends Lambda implements Function3 {
    final ChannelFactory factory;

    ColorSelectAction(ChannelFactory channelFactory) {
        super(3);
        this.factory = channelFactory;
    }

    public final void onColorSelected(int fromIndex, int toIndex, ChannelColorInfo info) {
        Intrinsics.checkParameterIsNotNull(info, "info");
        this.factory.activity.animateColorSelection(fromIndex, toIndex, info);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Both indexes arrive boxed as Number and are unboxed to int. p3 must be a
        // ChannelColorInfo.
        onColorSelected(((Number) p1).intValue(), ((Number) p2).intValue(), (ChannelColorInfo) p3);
        return Unit.INSTANCE;
    }
}
