/*
 * Click callback for the preview adapter that dismisses the owning ImageViewerDialog, reached
 * through the AdapterInitializer that created it.
 */
package com.tencent.wetalk.main.chat.image;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class DismissListener extends Lambda<Unit> implements Function1<View, Unit>{
    final AdapterInitializer initializer;

    public final void dismissDialog(View view) {
        Intrinsics.checkParameterIsNotNull(view, "<anonymous parameter 0>");
        // The clicked view only has to be non-null; allowing state loss lets the dismiss go ahead
        // even after the host's state is saved.
        this.initializer.dialog.dismissAllowingStateLoss();
    }

    DismissListener(AdapterInitializer adapterInitializer) {
        super(1);
        this.initializer = adapterInitializer;
    }

    @Override
    public Unit invoke(View view) {
        dismissDialog(view);
        return Unit.INSTANCE;
    }
}
