/*
 * Handles a tap on the list footer by requesting messages pinned to the read stamp; in DIVIDER
 * mode this loads the first history page after the divider.
 */
package com.tencent.wetalk.minepage.moment.newMsg;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class ReloadClickAction extends Lambda implements Function1 {
    final AdapterFactory factory;

    ReloadClickAction(AdapterFactory factory) {
        super(1);
        this.factory = factory;
    }

    @Override
    public Object invoke(Object o) {
        onReloadClicked((View) o);
        return Unit.INSTANCE;
    }

    public final void onReloadClicked(View it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        MomentMsgActivity momentMsgActivity = this.factory.activity;
        // requestMsg ignores the tap while a load is running, and in DIVIDER mode it turns the
        // footer into a spinner.
        momentMsgActivity.requestMsg(this.factory.activity.getGotStamp());
    }
}
