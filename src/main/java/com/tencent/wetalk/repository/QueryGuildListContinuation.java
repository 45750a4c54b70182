/*
 * Suspension state for GuildInfoRepo.queryGuildList in Kotlin coroutines. Besides label and
 * result, it keeps four object locals and two int locals so the query can resume where it paused.
 */
package com.tencent.wetalk.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: GuildInfoRepo.kt */
@DebugMetadata(c = "com.tencent.wetalk.repository.GuildInfoRepo", f = "GuildInfoRepo.kt", l = 95, m = "queryGuildList")
final class QueryGuildListContinuation extends ContinuationImpl {
    int label;
    Object result;
    final GuildInfoRepo repository;
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    Object savedObject3;
    /**
     * The int slots hold the call's int locals across a suspension, alongside the object slots.
     */
    int savedInt0;
    int savedInt1;

    QueryGuildListContinuation(GuildInfoRepo guildInfoRepository, Continuation continuation) {
        super(continuation);
        this.repository = guildInfoRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Passing this continuation back lets queryGuildList read the stored result and continue
        // at the recorded label.
        return this.repository.queryGuildList(0, 0, null, this);
    }
}
