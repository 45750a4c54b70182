/*
 * Shows a toast for a failure on the create-notice screen, run later as a Runnable with the error
 * captured at construction. An ErrorResult whose inner error code is 7500 gets the
 * over_image_max_size string. Every other error, including an ErrorResult with any other code,
 * falls through to the generic message from ErrorViews.
 */
package com.tencent.wetalk.notice;

import android.content.Context;

import com.tencent.wetalk.R;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.BaseError;
import unnamed.CommonToast;
import unnamed.ErrorResult;
import kotlin.jvm.internal.Intrinsics;

final class ErrorToastRunnable implements Runnable {
    final CreateNoticeActivity activity;
    final Throwable error;

    ErrorToastRunnable(Throwable error, CreateNoticeActivity createNoticeActivity) {
        this.error = error;
        this.activity = createNoticeActivity;
    }

    @Override
    public final void run() {
        if (this.error instanceof ErrorResult) {
            BaseError baseError = ((ErrorResult) this.error).getError();
            Intrinsics.checkExpressionValueIsNotNull(baseError, "it.error");
            // Returns early, so only one toast is shown for this code.
            if (baseError.getErrorCode() == 7500) {
                CommonToast.showToast(this.activity.getString(R.string.over_image_max_size));
                return;
            }
        }
        ErrorViews errorViews = ErrorViews.INSTANCE;
        Context context = this.activity.getContext2();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(context, this.error, null, null));
    }
}
