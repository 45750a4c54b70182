/*
 * Holds the suspended state of an image-size adjustment step for a CreateNoticeActivity. When
 * resumed, it hands control back to adjustImageSizeCoroutine, passing itself as the continuation.
 */
package com.tencent.wetalk.notice;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c="com.tencent.wetalk.notice.CreateNoticeActivity", f="CreateNoticeActivity.kt", l={394}, m="adjustImageSize")
final class AdjustImageSizeContinuation extends ContinuationImpl {
  // These are slots for values kept across a suspension.
  Object L$0;
  
  Object L$1;
  
  int label;
  
  Object result;
  
  final CreateNoticeActivity activity;
  
  AdjustImageSizeContinuation(CreateNoticeActivity paramCreateNoticeActivity, Continuation paramContinuation) {
    super(paramContinuation);
    this.activity = paramCreateNoticeActivity;
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject) {
    this.result = paramObject;
    // Setting the sign bit flags a resumed call while leaving the lower bits of label intact.
    this.label |= Integer.MIN_VALUE;
    return AdjustImageSizeCoroutineKt.adjustImageSizeCoroutine(null, this);
  }
}
