/*
 * Adapts the three-argument color-selected callback of the channel color adapter into a call to
 * the create-channel activity's animateColorSelection. The activity is reached through the owning
 * ChannelFactory.
 */
package com.tencent.wetalk.main.menu;

import com.tencent.wetalk.httpservice.model.ChannelColorInfo;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ColorSelectAction extends Lambda implements Function3 {
    final ChannelFactory factory;

    ColorSelectAction(ChannelFactory channelFactory) {
        super(3);
        this.factory = channelFactory;
    }

    /**
     * The indexes go through unchanged; a null info fails the parameter check before the activity
     * is called.
     */
    public final void onColorSelected(int fromIndex, int toIndex, ChannelColorInfo info) {
        Intrinsics.checkParameterIsNotNull(info, "info");
        this.factory.activity.animateColorSelection(fromIndex, toIndex, info);
    }

    @Override
    public Object invoke(Object fromIndex, Object toIndex, Object info) {
        // Both indexes arrive boxed as Number and are unboxed to int. info must be a
        // ChannelColorInfo.
        onColorSelected(((Number) fromIndex).intValue(), ((Number) toIndex).intValue(), (ChannelColorInfo) info);
        return Unit.INSTANCE;
    }
}
