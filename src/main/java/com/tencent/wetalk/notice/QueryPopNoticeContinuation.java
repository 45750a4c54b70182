/*
 * Keeps the suspended state of the companion's pop-notice query. It resumes that query by calling
 * fetchNotice, passing itself as the continuation.
 */
package com.tencent.wetalk.notice;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c="com.tencent.wetalk.notice.NoticeDialogFragment$Companion", f="NoticeDialogFragment.kt", l={88}, m="queryPopNotice")
final class QueryPopNoticeContinuation extends ContinuationImpl {
  Object L$0;
  
  Object L$1;
  
  int label;
  
  Object result;
  
  final NoticeDialogFragment.Companion companion;
  
  QueryPopNoticeContinuation(NoticeDialogFragment.Companion paramCompanion, Continuation paramContinuation) {
    super(paramContinuation);
    this.companion = paramCompanion;
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject) {
    this.result = paramObject;
    // Sets the sign bit of label while keeping its lower bits, then re-enters with a null
    // argument; saved values live in L$0 and L$1.
    this.label |= Integer.MIN_VALUE;
    return companion.fetchNotice(null, this);
  }
}
