/*
 * Success callback for loading a notice's details. It logs the success and passes the response's
 * NoticeInfo to the activity for binding.
 */
package com.tencent.wetalk.notice;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.DataResponse;
import com.tencent.wetalk.httpservice.model.NoticeInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class NoticeDetailLoadSuccessHandler extends Lambda implements Function1 {
  final RequestNoticeDetailCoroutine coroutine;
  
  NoticeDetailLoadSuccessHandler(RequestNoticeDetailCoroutine paramRequestNoticeDetailCoroutine) {
    super(1);
    this.coroutine = paramRequestNoticeDetailCoroutine;
  }
  
  @Override
  public Object invoke(Object paramObject) {
    onDetailLoaded((ApiSuccessResponse)paramObject);
    return Unit.INSTANCE;
  }
  
  public final void onDetailLoaded(ApiSuccessResponse<DataResponse<NoticeInfo>> paramApiSuccessResponse) {
    Intrinsics.checkParameterIsNotNull(paramApiSuccessResponse, "it");
    NoticeDetailActivity.logTag.info("request notice detail success");
    // getBody() is read without a null check, so every success must carry a body.
    NoticeInfo noticeInfo = paramApiSuccessResponse.getBody().data;
    // A body with null data is still logged as a success but binds nothing, which leaves the
    // screen as it was.
    if (noticeInfo != null)
      NoticeDetailActivity.access$bindData(coroutine.activity, noticeInfo); 
  }
}
