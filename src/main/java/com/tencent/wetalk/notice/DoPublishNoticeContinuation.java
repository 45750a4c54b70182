/*
 * Carries the suspended state of a notice-publishing coroutine on CreateNoticeActivity. It resumes
 * that coroutine by calling submitNotice again, passing itself as the continuation.
 */
package com.tencent.wetalk.notice;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c="com.tencent.wetalk.notice.CreateNoticeActivity", f="CreateNoticeActivity.kt", l={227}, m="doPublishNotice$suspendImpl")
final class DoPublishNoticeContinuation extends ContinuationImpl {
  // Five slots hold saved values across the suspension point.
  Object L$0;
  
  Object L$1;
  
  Object L$2;
  
  Object L$3;
  
  Object L$4;
  
  int label;
  
  Object result;
  
  final CreateNoticeActivity activity;
  
  DoPublishNoticeContinuation(CreateNoticeActivity paramCreateNoticeActivity, Continuation paramContinuation) {
    super(paramContinuation);
    this.activity = paramCreateNoticeActivity;
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject) {
    this.result = paramObject;
    // Sets the sign bit on resume and keeps the lower bits of label unchanged.
    this.label |= Integer.MIN_VALUE;
    return this.activity.submitNotice(null, null, this);
  }
}
