/*
 * Suspension state for GuildInfoRepository.leaveGuild. It saves three values across the awaited
 * call and resumes by calling leaveGuild again with this object.
 */
package com.tencent.wetalk.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.tencent.wetalk.repository.GuildInfoRepo", f = "GuildInfoRepo.kt", l = {224}, m = "exitGuild")
final class GuildInfoExitContinuation extends ContinuationImpl {
    // Locals of leaveGuild saved across the suspension point.
    Object L$0;
    Object L$1;
    Object L$2;
    // Suspension point reached inside leaveGuild; the high bit is set on resume.
    int label;
    Object result;
    final GuildInfoRepository this$0;

    GuildInfoExitContinuation(GuildInfoRepository guildInfoRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = guildInfoRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The value or failure the awaited call resumed with.
        this.result = obj;
        // marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // The null guild argument is unused on resume because the state comes from this
        // continuation.
        return this.this$0.leaveGuild(null, this);
    }
}
