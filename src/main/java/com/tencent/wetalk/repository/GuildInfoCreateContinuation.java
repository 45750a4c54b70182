/*
 * Suspension state for GuildInfoRepository.createGuild. Five L$ slots hold locals across the
 * awaited network call, and resuming calls createGuild again with this continuation so it picks up
 * where it left off.
 */
package com.tencent.wetalk.repository;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.tencent.wetalk.repository.GuildInfoRepo", f = "GuildInfoRepo.kt", l = {187}, m = "createGuild")
final class GuildInfoCreateContinuation extends ContinuationImpl {
    // Saved locals of createGuild, kept alive while the request is in flight.
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    // Marks the suspension point reached; the sign bit tells createGuild it is being resumed.
    int label;
    Object result;
    final GuildInfoRepository this$0;

    GuildInfoCreateContinuation(GuildInfoRepository guildInfoRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = guildInfoRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The outcome of the awaited call, read by createGuild after it re-enters.
        this.result = obj;
        // marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // The three nulls are not real inputs: on resume, createGuild restores its arguments from
        // the saved slots.
        return this.this$0.createGuild((String) null, (String) null, (List) null, (Continuation) this);
    }
}
