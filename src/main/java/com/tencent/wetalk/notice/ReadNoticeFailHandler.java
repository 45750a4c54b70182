/*
 * Shared failure callback for marking a notice as read. It only writes an error log under the
 * "NoticeDialog" tag, with no user-facing message and no error detail.
 */
package com.tencent.wetalk.notice;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import unnamed.AppLog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class ReadNoticeFailHandler extends Lambda implements Function1 {
  public static final ReadNoticeFailHandler INSTANCE = new ReadNoticeFailHandler();
  
  ReadNoticeFailHandler() {
    super(1);
  }
  
  @Override
  public Object invoke(Object paramObject) {
    onReadFailed((ApiErrorResponse)paramObject);
    return Unit.INSTANCE;
  }
  
  /**
   * The error inside the response is not logged, so the log line is identical for every failure.
   */
  public final void onReadFailed(ApiErrorResponse<BaseResp> paramApiErrorResponse) {
    Intrinsics.checkParameterIsNotNull(paramApiErrorResponse, "it");
    AppLog.error("NoticeDialog", "read notice fail");
  }
}
