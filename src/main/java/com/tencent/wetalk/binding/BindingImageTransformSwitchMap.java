/*
 * Maps BindingAdapters.ImageTransform ordinals to switch case numbers. Only CircleCrop gets a case
 * (1), and every other constant stays 0.
 */
package com.tencent.wetalk.binding;

public final class BindingImageTransformSwitchMap {
    public static final int[] $SwitchMap$com$tencent$wetalk$binding$BindingAdapters$ImageTransform = new int[BindingAdapters.ImageTransform.values().length];

    static {
        $SwitchMap$com$tencent$wetalk$binding$BindingAdapters$ImageTransform[BindingAdapters.ImageTransform.CircleCrop.ordinal()] = 1;
    }
}
