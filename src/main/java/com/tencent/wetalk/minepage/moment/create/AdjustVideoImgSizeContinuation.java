/*
 * Keeps the suspended state of MomentDataAdapter.adjustVideoImgSize so that call can pause and
 * resume: label tracks the step reached, result holds the value it resumes with, and the three
 * state slots keep its locals across the pause.
 */
package com.tencent.wetalk.minepage.moment.create;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.tencent.wetalk.minepage.moment.create.MomentDataAdapter", f = "MomentDataAdapter.kt", l = 144, m = "adjustVideoImgSize")
final class AdjustVideoImgSizeContinuation extends ContinuationImpl {
    int label;
    Object result;
    Object state0;
    Object state1;
    Object state2;
    final MomentDataAdapter adapter;

    AdjustVideoImgSizeContinuation(MomentDataAdapter momentDataAdapter, Continuation continuation) {
        super(continuation);
        this.adapter = momentDataAdapter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so the re-entered function reuses this object and its
        // saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.adapter.adjustVideoImgSize(null, null, this);
    }
}
