/*
 * Stores the suspended state of the repository's setTalkPermission coroutine, including an int
 * field and six object fields. When resumed, it saves the result and calls setTalkPermission again
 * with this object as its continuation.
 */
package com.tencent.wetalk.repository;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.tencent.wetalk.repository.ChannelInfoRepo", f = "ChannelInfoRepo.kt", l = 260, m = "setChannelTalkPermission")
final class SetChannelTalkPermissionContinuation extends ContinuationImpl {
    Object savedObject5;
    int savedInt0;
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    Object savedObject3;
    Object savedObject4;
    int label;

  Object result;
  final ChannelRepository repository;

    SetChannelTalkPermissionContinuation(ChannelRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit OR-ed into label marks the call as a resumption rather than a new request.
        this.label |= Integer.MIN_VALUE;
        return this.repository.setTalkPermission((String)null, (String)null, 0, (List)null, (Continuation)this);
    }
}
