/*
 * Keeps the suspended state of the repository's loadGuildChannelsWithTop coroutine. When resumed,
 * it stores the result and re-enters that method with itself as continuation.
 */
package com.tencent.wetalk.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.tencent.wetalk.repository.ChannelInfoRepo", f = "ChannelInfoRepo.kt", l = 203, m = "queryChannelListNew")
final class QueryChannelListNewContinuation extends ContinuationImpl {
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    int label;

  Object result;
  final ChannelRepository repository;

    QueryChannelListNewContinuation(ChannelRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit in label tells the callee this is a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadGuildChannelsWithTop((String)null, (Continuation)this);
    }
}
