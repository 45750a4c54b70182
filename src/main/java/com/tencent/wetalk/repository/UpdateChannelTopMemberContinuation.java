/*
 * Holds the suspended state of the repository's fetchTopMembers coroutine. On resumption it
 * records the result and re-enters fetchTopMembers with this object as its continuation.
 */
package com.tencent.wetalk.repository;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.tencent.wetalk.repository.ChannelInfoRepo", f = "ChannelInfoRepo.kt", l = 297, m = "updateChannelTopMember")
final class UpdateChannelTopMemberContinuation extends ContinuationImpl {
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    Object savedObject3;
    int label;

  Object result;
  final ChannelRepository repository;

    UpdateChannelTopMemberContinuation(ChannelRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set in label signals a resumption of this continuation rather than a new
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchTopMembers((String)null, (List)null, (Continuation)this);
    }
}
