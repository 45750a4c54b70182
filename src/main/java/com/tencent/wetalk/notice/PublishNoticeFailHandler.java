/*
 * Failure callback for publishing a notice. It logs the error, hides the activity's progress
 * indicator and then toasts an ErrorViews message derived from the error; the activity is not
 * finished.
 */
package com.tencent.wetalk.notice;

import android.app.Activity;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.DataResponse;
import com.tencent.wetalk.httpservice.model.NoticeInfo;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class PublishNoticeFailHandler extends Lambda implements Function1 {
  final CreateNoticeActivity activity;
  
  PublishNoticeFailHandler(CreateNoticeActivity paramCreateNoticeActivity) {
    super(1);
    this.activity = paramCreateNoticeActivity;
  }
  
  @Override
  public Object invoke(Object paramObject) {
    // Unchecked cast of the raw argument to ApiErrorResponse.
    onPublishFailed((ApiErrorResponse)paramObject);
    return Unit.INSTANCE;
  }
  
  public final void onPublishFailed(ApiErrorResponse<DataResponse<NoticeInfo>> paramApiErrorResponse) {
    Intrinsics.checkParameterIsNotNull(paramApiErrorResponse, "it");
    CreateNoticeActivity.logger.error("publish notice fail, e = " + paramApiErrorResponse.getError());
    // Hiding progress here mirrors the success path; without it, the progress indicator would
    // remain after a failed publish.
    this.activity.hideProgress();
    Activity activity = this.activity.getActivity();
    ErrorViews errorViews = ErrorViews.INSTANCE;
    Activity activity1 = this.activity.getActivity();
    // The activity must be non-null here, or this check throws.
    Intrinsics.checkExpressionValueIsNotNull(activity1, "activity");
    CommonToast.showToast(activity, ErrorViews.INSTANCE.errorMessage(activity1, paramApiErrorResponse.getError(), null, null));
  }
}
