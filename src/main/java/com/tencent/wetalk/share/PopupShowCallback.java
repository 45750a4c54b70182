/*
 * No-argument callback that runs ShareDialog's static callSuperDismiss helper for the held dialog
 * each time it is invoked, returning Unit since it produces no value.
 */
package com.tencent.wetalk.share;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class PopupShowCallback extends Lambda<Unit> implements Function0<Unit> {
    final ShareDialog dialog;

    PopupShowCallback(ShareDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public Unit invoke() {
        this.invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        ShareDialog.callSuperDismiss(dialog);
    }
}
