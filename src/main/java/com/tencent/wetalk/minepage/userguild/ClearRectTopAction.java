/*
 * Zeroes the top offset of a given Rect when invoked, and returns Unit so it can serve as a
 * no-argument function.
 */
package com.tencent.wetalk.minepage.userguild;

import android.graphics.Rect;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ClearRectTopAction extends Lambda implements Function0 {
    final Rect outRect;

    @Override
    public Object invoke() {
        clearTop();
        return Unit.INSTANCE;
    }

    public final void clearTop() {
        outRect.top = 0;
    }

    ClearRectTopAction(Rect outRect) {
        super(0);
        this.outRect = outRect;
    }
}
