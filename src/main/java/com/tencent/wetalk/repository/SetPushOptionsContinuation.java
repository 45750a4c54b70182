/*
 * Suspension state for PushOptionsRepo.setPushOptions under Kotlin coroutines. The label field
 * marks the resume point, and two object slots carry the method's locals across a suspension.
 */
package com.tencent.wetalk.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: PushOptionsRepo.kt */
@DebugMetadata(c = "com.tencent.wetalk.repository.PushOptionsRepo", f = "PushOptionsRepo.kt", l = 24, m = "setPushOptions")
final class SetPushOptionsContinuation extends ContinuationImpl {
    int label;
    Object result;
    final PushOptionsRepo repository;
    Object savedObject0;
    Object savedObject1;

    SetPushOptionsContinuation(PushOptionsRepo pushOptionsRepo, Continuation continuation) {
        super(continuation);
        this.repository = pushOptionsRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-enters setPushOptions with this continuation so it can continue from the recorded
        // label.
        return this.repository.setPushOptions(null, this);
    }
}
