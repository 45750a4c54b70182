/*
 * Keeps the state of GuildInfoRepository.loadDataFromNetwork across a suspension. The label and
 * the L$ fields record where to continue, and invokeSuspend stores the result and calls
 * loadDataFromNetwork again with this object.
 */
package com.tencent.wetalk.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.tencent.wetalk.repository.GuildInfoRepo", f = "GuildInfoRepo.kt", l = 68, m = "loadDataFromNetwork")
final class GuildInfoLoadContinuation extends ContinuationImpl {
    int label;
    Object result;
    final GuildInfoRepository repository;
    Object L$0;
    Object L$1;

    GuildInfoLoadContinuation(GuildInfoRepository guildInfoRepository, Continuation continuation) {
        super(continuation);
        this.repository = guildInfoRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the re-entered method that this is a resumption, and the low bits
        // give the step.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadDataFromNetwork(null, this);
    }
}
