/*
 * Keeps the state of GuildInfoRepository.modifyGuildJoinType across a suspension. The label, I$0
 * and the L$ fields record where to continue, and invokeSuspend stores the result and calls
 * modifyGuildJoinType again with this object.
 */
package com.tencent.wetalk.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.tencent.wetalk.repository.GuildInfoRepo", f = "GuildInfoRepo.kt", l = 140, m = "modifyGuildJoinType")
final class ModifyGuildJoinTypeContinuation extends ContinuationImpl {
    int I$0;
    int label;
    Object result;
    final GuildInfoRepository repository;
    Object L$0;
    Object L$1;
    Object L$2;

    ModifyGuildJoinTypeContinuation(GuildInfoRepository guildInfoRepository, Continuation continuation) {
        super(continuation);
        this.repository = guildInfoRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label flags the re-entry as a resumption, not a new call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.modifyGuildJoinType(null, 0, this);
    }
}
