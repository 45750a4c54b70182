/*
 * Single shared factory, created once in the static initializer, that chooses an image layout from
 * the number of images.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * 用于动态图片布局的工厂类
 */
public final class MomentImageLayoutFactory {
    public static final MomentImageLayoutFactory INSTANCE;

    private MomentImageLayoutFactory() {
    }

    static {
        MomentImageLayoutFactory momentImageLayoutFactory = new MomentImageLayoutFactory();
        INSTANCE = momentImageLayoutFactory;
    }

    public final MomentImageLayout create(@NotNull Context context, int imageCount) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Only counts 1 and 2 get their own layouts. 0, 3 and more, and any negative value, all
        // fall through to the nine-image grid.
        switch (imageCount) {
            case 1:
                return new SingleImageLayout(context);
            case 2:
                return new TwoImageLayout(context);
            default:
                return new NineImageLayout(context);
        }
    }
}
