/*
 * Keeps the suspended state of CreateMomentActivity.uploadVideo so that call can pause and resume:
 * label tracks the step reached, result holds the value it resumes with, and the three state slots
 * keep its locals across the pause.
 */
package com.tencent.wetalk.minepage.moment.create;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.tencent.wetalk.minepage.moment.create.CreateMomentActivity", f = "CreateMomentActivity.kt", l = 328, m = "uploadVideo")
final class UploadVideoContinuation extends ContinuationImpl {
    int label;
    Object result;
    Object state0;
    Object state1;
    Object state2;
    final CreateMomentActivity activity;

    UploadVideoContinuation(CreateMomentActivity createMomentActivity, Continuation continuation) {
        super(continuation);
        this.activity = createMomentActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so the re-entered function reuses this object and its
        // saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.activity.uploadVideo(null, this);
    }
}
