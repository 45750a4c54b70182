/*
 * Keeps the suspended state of the repository's loadGuildChannels coroutine. On resumption it
 * saves the result and calls loadGuildChannels again with itself as the continuation.
 */
package com.tencent.wetalk.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.tencent.wetalk.repository.ChannelInfoRepo", f = "ChannelInfoRepo.kt", l = 182, m = "queryChannelList")
final class QueryChannelListContinuation extends ContinuationImpl {
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    Object savedObject3;
    int label;

  Object result;
  final ChannelRepository repository;

    QueryChannelListContinuation(ChannelRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label flags the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadGuildChannels((String)null, (Continuation)this);
    }
}
