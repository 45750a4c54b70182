/*
 * Failure callback for a notice-deletion request. It logs the guild and notice ids with the error,
 * then shows a toast whose text ErrorViews derives from that error. All context is read through
 * the owning DeleteNoticeCoroutine's activity field.
 */
package com.tencent.wetalk.notice;

import android.app.Activity;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class DeleteNoticeErrorHandler extends Lambda implements Function1 {
  final DeleteNoticeCoroutine coroutine;
  
  DeleteNoticeErrorHandler(DeleteNoticeCoroutine paramDeleteNoticeCoroutine) {
    super(1);
    this.coroutine = paramDeleteNoticeCoroutine;
  }
  
  @Override
  public Object invoke(Object paramObject) {
    // The raw argument is cast unchecked, so a value of another type throws ClassCastException
    // here.
    onDeleteFailed((ApiErrorResponse)paramObject);
    return Unit.INSTANCE;
  }
  
  public final void onDeleteFailed(ApiErrorResponse<BaseResp> paramApiErrorResponse) {
    Intrinsics.checkParameterIsNotNull(paramApiErrorResponse, "it");
    // getGuildInfo() and getNoticeInfo() are dereferenced while building the log string, so both
    // must be non-null when a failure arrives.
    NoticeDetailActivity.logTag.error("delete notice fail, guildId = " + coroutine.activity.getGuildInfo().getGuildId() + ", noticeId = " + coroutine.activity.getNoticeInfo().getNoticeId() + ", error = " + paramApiErrorResponse.getError());
    Activity activity = coroutine.activity.getActivity();
    ErrorViews errorViews = ErrorViews.INSTANCE;
    Activity activity1 = coroutine.activity.getActivity();
    Intrinsics.checkExpressionValueIsNotNull(activity1, "activity");
    CommonToast.showToast(activity, ErrorViews.INSTANCE.errorMessage(activity1, paramApiErrorResponse.getError(), null, null));
  }
}
