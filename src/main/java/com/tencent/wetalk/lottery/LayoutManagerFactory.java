/*
 * Lazy initializer that builds the LinearLayoutManager for the open-after controller's list. It
 * reads the controller's context on first access, not when the factory is constructed.
 */
package com.tencent.wetalk.lottery;

import android.support.v7.widget.LinearLayoutManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LayoutManagerFactory extends Lambda<LinearLayoutManager> implements Function0<LinearLayoutManager> {
    final LotteryOpenAfterController controller;

    @Override
    public final LinearLayoutManager invoke() {
        return new LinearLayoutManager(this.controller.getContext());
    }

    LayoutManagerFactory(LotteryOpenAfterController lotteryOpenAfterController) {
        // Arity 0, matching Function0: invoke takes no arguments.
        super(0);
        this.controller = lotteryOpenAfterController;
    }
}
