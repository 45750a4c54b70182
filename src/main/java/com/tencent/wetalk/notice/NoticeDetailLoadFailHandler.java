/*
 * Failure callback for loading a notice's details. It logs the error and calls the activity's
 * showDeletedError when the server error code is 2259. In every case it then shows a toast built
 * by ErrorViews from the error.
 */
package com.tencent.wetalk.notice;

import android.app.Activity;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.DataResponse;
import com.tencent.wetalk.httpservice.model.NoticeInfo;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import unnamed.ErrorResult;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class NoticeDetailLoadFailHandler extends Lambda implements Function1 {
  final RequestNoticeDetailCoroutine coroutine;
  
  NoticeDetailLoadFailHandler(RequestNoticeDetailCoroutine paramRequestNoticeDetailCoroutine) {
    super(1);
    this.coroutine = paramRequestNoticeDetailCoroutine;
  }
  
  @Override
  public Object invoke(Object paramObject) {
    onDetailFailed((ApiErrorResponse)paramObject);
    return Unit.INSTANCE;
  }
  
  public final void onDetailFailed(ApiErrorResponse<DataResponse<NoticeInfo>> paramApiErrorResponse) {
    Intrinsics.checkParameterIsNotNull(paramApiErrorResponse, "it");
    NoticeDetailActivity.logTag.info("request notice detail fail, error = " + paramApiErrorResponse.getError());
    Throwable throwable = paramApiErrorResponse.getError();
    // Only ErrorResult errors carry a server code; any other throwable goes straight to the toast.
    if (throwable instanceof ErrorResult) {
      if (((ErrorResult)throwable).getError().getErrorCode() == 2259)
        coroutine.activity.showDeletedError(); 
    } 
    // The toast is shown even after showDeletedError, so the 2259 case gets both the activity's
    // handling and a message.
    Activity activity = coroutine.activity.getActivity();
    ErrorViews errorViews = ErrorViews.INSTANCE;
    Activity activity1 = coroutine.activity.getActivity();
    Intrinsics.checkExpressionValueIsNotNull(activity1, "activity");
    CommonToast.showToast(activity, ErrorViews.INSTANCE.errorMessage(activity1, paramApiErrorResponse.getError(), null, null));
  }
}
