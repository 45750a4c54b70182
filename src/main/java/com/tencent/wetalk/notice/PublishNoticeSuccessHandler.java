/*
 * Success callback for publishing a notice. It logs the success, hides progress and finishes the
 * activity with the returned NoticeInfo as its result.
 */
package com.tencent.wetalk.notice;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.DataResponse;
import com.tencent.wetalk.httpservice.model.NoticeInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class PublishNoticeSuccessHandler extends Lambda implements Function1 {
  final CreateNoticeActivity activity;
  
  PublishNoticeSuccessHandler(CreateNoticeActivity paramCreateNoticeActivity) {
    super(1);
    this.activity = paramCreateNoticeActivity;
  }
  
  @Override
  public Object invoke(Object paramObject) {
    onPublishSucceeded((ApiSuccessResponse)paramObject);
    return Unit.INSTANCE;
  }
  
  public final void onPublishSucceeded(ApiSuccessResponse<DataResponse<NoticeInfo>> paramApiSuccessResponse) {
    Intrinsics.checkParameterIsNotNull(paramApiSuccessResponse, "it");
    CreateNoticeActivity.logger.info("publish notice success");
    // Progress is hidden before the null check, so it goes away on both branches.
    activity.hideProgress();
    NoticeInfo noticeInfo = paramApiSuccessResponse.getBody().data;
    if (noticeInfo != null) {
      activity.finishWithResult(noticeInfo); 
    } else {
      NullNoticeLogger.INSTANCE.invoke();
    } 
  }
}
