/*
 * Keeps the state of GuildInfoRepository.joinGuild across a suspension. The label and the five L$
 * fields record where to continue, and invokeSuspend stores the delivered result and calls
 * joinGuild again with this object.
 */
package com.tencent.wetalk.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.tencent.wetalk.repository.GuildInfoRepo", f = "GuildInfoRepo.kt", l = 202, m = "joinGuild")
final class JoinGuildContinuation extends ContinuationImpl {
    int label;
    Object result;
    final GuildInfoRepository repository;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;

    JoinGuildContinuation(GuildInfoRepository guildInfoRepository, Continuation continuation) {
        super(continuation);
        this.repository = guildInfoRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks the re-entry as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.joinGuild(null, null, null, this);
    }
}
