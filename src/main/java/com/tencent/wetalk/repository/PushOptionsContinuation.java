/*
 * Keeps the state of PushOptionsRepo.loadDataFromNetwork across a suspension. The label and the L$
 * fields record where to continue, and invokeSuspend stores the result and calls
 * loadDataFromNetwork again with this object.
 */
package com.tencent.wetalk.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.tencent.wetalk.repository.PushOptionsRepo", f = "PushOptionsRepo.kt", l = 20, m = "loadDataFromNetwork")
final class PushOptionsContinuation extends ContinuationImpl {
    int label;
    Object result;
    final PushOptionsRepo repository;
    Object L$0;
    Object L$1;

    PushOptionsContinuation(PushOptionsRepo pushOptionsRepo, Continuation continuation) {
        super(continuation);
        this.repository = pushOptionsRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The String cast selects the overload that takes a key.
        return this.repository.loadDataFromNetwork((String) null, this);
    }
}
