/*
 * Error callback for the check-in results. It forwards the throwable to the fragment's onLoadError
 * bridge, so showError cancels the progress dialog and shows a toast.
 */
package com.tencent.wetalk.main.chat.checkin;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class CheckInErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    final CheckInDialogFragment fragment;

    CheckInErrorHandler(CheckInDialogFragment checkInDialogFragment) {
        super(1);
        this.fragment = checkInDialogFragment;
    }

    @Override
    public Unit invoke(Throwable th) {
        invoke2(th);
        return Unit.INSTANCE;
    }

    public final void invoke2(Throwable th) {
        // A null throwable throws here before reaching the fragment.
        Intrinsics.checkParameterIsNotNull(th, "it");
        CheckInDialogFragment.onLoadError(this.fragment, th);
    }
}
