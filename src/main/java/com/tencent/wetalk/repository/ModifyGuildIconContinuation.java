/*
 * Keeps the state of GuildInfoRepository.modifyGuildIcon across a suspension. The label and the
 * four L$ fields record where to continue, and invokeSuspend stores the delivered result and calls
 * modifyGuildIcon again with this object.
 */
package com.tencent.wetalk.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.tencent.wetalk.repository.GuildInfoRepo", f = "GuildInfoRepo.kt", l = 117, m = "modifyGuildIcon")
final class ModifyGuildIconContinuation extends ContinuationImpl {
    int label;
    Object result;
    final GuildInfoRepository repository;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;

    ModifyGuildIconContinuation(GuildInfoRepository guildInfoRepository, Continuation continuation) {
        super(continuation);
        this.repository = guildInfoRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption; the lower bits keep the step to continue from.
        this.label |= Integer.MIN_VALUE;
        return this.repository.modifyGuildIcon(null, null, this);
    }
}
