/*
 * Shows a toast for an error on the activity: an ErrorResult whose error code is 7500 gets the
 * over_image_max_size string, and every other error gets the text built by
 * ErrorViews.errorMessage.
 */
package com.tencent.wetalk.minepage.moment.create;

import android.content.Context;

import com.tencent.wetalk.R;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.BaseError;
import unnamed.CommonToast;
import unnamed.ErrorResult;
import kotlin.jvm.internal.Intrinsics;

final class ErrorToastRunnable implements Runnable {
    final CreateMomentActivity activity;
    final Throwable error;

    @Override
    public final void run() {
        // Only ErrorResult carries an error code; any other throwable goes straight to the general
        // message.
        if (this.error instanceof ErrorResult) {
            BaseError error = ((ErrorResult) this.error).getError();
            Intrinsics.checkExpressionValueIsNotNull(error, "it.error");
            if (error.getErrorCode() == 7500) {
                CommonToast.showToast(this.activity.getString(R.string.over_image_max_size));
                // Returning here keeps the general toast from being shown as well.
                return;
            }
        }
        Throwable th = this.error;
        ErrorViews errorViews = ErrorViews.INSTANCE;
        Context context = this.activity.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        CommonToast.showToast(errorViews.errorMessage(context, th, null, null));
    }

    ErrorToastRunnable(Throwable th, CreateMomentActivity createMomentActivity) {
        this.error = th;
        this.activity = createMomentActivity;
    }
}
