/*
 * No-argument callback that dismisses the held share dialog through ShareDialog's static
 * callSuperDismissAllowingStateLoss helper each time it is invoked, returning Unit as its only
 * value.
 */
package com.tencent.wetalk.share;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class PopupHideCallback extends Lambda<Unit> implements Function0<Unit> {
    final ShareDialog dialog;

    PopupHideCallback(ShareDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public Unit invoke() {
        this.invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        ShareDialog.callSuperDismissAllowingStateLoss(dialog);
    }
}
