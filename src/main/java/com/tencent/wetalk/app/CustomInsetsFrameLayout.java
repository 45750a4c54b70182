/*
 * FrameLayout whose children see only the bottom system window inset, because the top, left and
 * right insets are set to zero before the framework dispatches them. The shorter constructors go
 * through a defaults-mask constructor. It puts a null attribute set or a zero style in place of
 * each argument whose bit is set in the mask.
 */
package com.tencent.wetalk.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CustomInsetsFrameLayout extends FrameLayout {
    private final int[] paddings = new int[4];

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets windowInsets) {
        // Only the bottom system inset is passed on to the children
        WindowInsets replaceSystemWindowInsets = super.onApplyWindowInsets(windowInsets != null ? windowInsets.replaceSystemWindowInsets(0, 0, 0, windowInsets.getSystemWindowInsetBottom()) : null);
        Intrinsics.checkExpressionValueIsNotNull(replaceSystemWindowInsets, "super.onApplyWindowInset…systemWindowInsetBottom))");
        return replaceSystemWindowInsets;
    }

    public CustomInsetsFrameLayout(Context context) {
        // Mask 6 sets bits 2 and 4, so the attribute set defaults to null and the style to 0.
        this(context, null, 0, 6, null);
    }

    public CustomInsetsFrameLayout(Context context, AttributeSet attributeSet) {
        // Mask 4 defaults only the style attribute to 0; the given attribute set is kept.
        this(context, attributeSet, 0, 4, null);
    }

    public CustomInsetsFrameLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        super(context, attributeSet, defStyleAttr);
    }

    public CustomInsetsFrameLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }
}
