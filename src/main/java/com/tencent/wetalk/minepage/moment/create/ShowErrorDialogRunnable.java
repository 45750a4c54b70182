/*
 * Shows a toast with the message ErrorViews builds for the given error. The activity held by the
 * owning PublishMomentCoroutine is read at run time and serves as both the toast host and the
 * context for the message.
 */
package com.tencent.wetalk.minepage.moment.create;

import android.app.Activity;

import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;

final class ShowErrorDialogRunnable implements Runnable {
    final Throwable error;
    final PublishMomentCoroutine owner;

    @Override
    public final void run() {
        Activity activity2 = this.owner.activity.getActivity();
        ErrorViews errorViews = ErrorViews.INSTANCE;
        Activity activity = this.owner.activity.getActivity();
        Intrinsics.checkExpressionValueIsNotNull(activity, "activity");
        CommonToast.showToast(activity2, errorViews.errorMessage(activity, this.error, null, null));
    }

    ShowErrorDialogRunnable(Throwable th, PublishMomentCoroutine publishMomentCoroutine) {
        this.error = th;
        this.owner = publishMomentCoroutine;
    }
}
