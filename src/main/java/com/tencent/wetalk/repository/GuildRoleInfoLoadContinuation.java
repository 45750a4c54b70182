/*
 * Suspension state for GuildRoleRepository.fetchRemote. Two L$ slots survive the awaited call, and
 * resuming re-enters fetchRemote with this continuation.
 */
package com.tencent.wetalk.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.tencent.wetalk.repository.GuildRoleInfoRepo", f = "GuildRoleInfoRepo.kt", l = {52}, m = "loadDataFromNetwork")
final class GuildRoleInfoLoadContinuation extends ContinuationImpl {
    // Locals of fetchRemote saved while it is suspended.
    Object L$0;
    Object L$1;
    // Which suspension point fetchRemote reached; the sign bit is set on resume.
    int label;
    Object result;
    final GuildRoleRepository this$0;

    GuildRoleInfoLoadContinuation(GuildRoleRepository guildRoleRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = guildRoleRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value or failure, for fetchRemote to read after it re-enters.
        this.result = obj;
        // marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Null replaces the real argument, because resumed execution restores its state from this
        // object.
        return this.this$0.fetchRemote(null, this);
    }
}
