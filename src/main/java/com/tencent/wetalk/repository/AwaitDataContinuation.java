/*
 * Keeps the state of CachedRepository.awaitData across a suspension. The label and the Z$0 and L$
 * fields record where to continue, and invokeSuspend stores the delivered result and calls
 * awaitData again with this object.
 */
package com.tencent.wetalk.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.tencent.wetalk.repository.BaseRepository", f = "BaseRepository.kt", l = 80, m = "awaitData")
final class AwaitDataContinuation extends ContinuationImpl {
    boolean Z$0;
    int label;
    Object result;
    final CachedRepository repository;
    Object L$0;
    Object L$1;
    Object L$2;

    AwaitDataContinuation(CachedRepository cachedRepository, Continuation continuation) {
        super(continuation);
        this.repository = cachedRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption; the lower bits still hold
        // the step to continue from.
        this.label |= Integer.MIN_VALUE;
        return this.repository.awaitData(null, false, this);
    }
}
