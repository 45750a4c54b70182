/*
 * Holds the suspended state of the publish call on the modify-notice screen. It keeps the resume
 * label, the latest result and five slots for values held across the suspension. On resumption,
 * invokeSuspend stores the result, sets the top bit of label and calls submitNotice again with
 * this object.
 */
package com.tencent.wetalk.notice;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.tencent.wetalk.notice.ModifyNoticeActivity",
        f = "CreateNoticeActivity.kt",
        l = {554},
        m = "doPublishNotice"
)
final class PublishNoticeContinuation extends ContinuationImpl {
    int label;
    Object result;
    final ModifyNoticeActivity activity;
    Object savedLocal0;
    Object savedLocal1;
    Object savedLocal2;
    Object savedLocal3;
    Object savedLocal4;

    PublishNoticeContinuation(ModifyNoticeActivity modifyNoticeActivity, Continuation continuation) {
        super(continuation);
        this.activity = modifyNoticeActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits alone; for
        // example, label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.activity.submitNotice(null, null, this);
    }
}
