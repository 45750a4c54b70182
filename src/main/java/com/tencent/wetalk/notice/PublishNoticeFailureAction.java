/*
 * Failure callback for publishing a notice from the modify screen. It logs the error, hides the
 * progress indicator and shows a toast built by ErrorViews from the response's error. It does not
 * close the screen.
 */
package com.tencent.wetalk.notice;

import android.app.Activity;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class PublishNoticeFailureAction extends Lambda implements Function1 {
    final ModifyNoticeActivity activity;

    PublishNoticeFailureAction(ModifyNoticeActivity modifyNoticeActivity) {
        super(1);
        this.activity = modifyNoticeActivity;
    }

    @Override
    public Object invoke(Object obj) {
        // Function1 entry point; an argument that is not an ApiErrorResponse fails the cast.
        onPublishFailure((ApiErrorResponse) obj);
        return Unit.INSTANCE;
    }

    public final void onPublishFailure(ApiErrorResponse<BaseResp> response) {
        Intrinsics.checkParameterIsNotNull(response, "it");
        ModifyNoticeActivity.logger.error("publish notice fail, e = " + response.getError());
        // Progress is hidden before the toast, so the indicator does not stay up after a failure.
        this.activity.hideProgress();
        Activity activity = this.activity.getActivity();
        ErrorViews errorViews = ErrorViews.INSTANCE;
        Activity activity1 = this.activity.getActivity();
        Intrinsics.checkExpressionValueIsNotNull(activity1, "activity");
        CommonToast.showToast(activity, ErrorViews.INSTANCE.errorMessage(activity1, response.getError(), null, null));
    }
}
