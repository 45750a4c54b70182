/*
 * Suspension state for GuildInfoRepo.modifyGuildName under Kotlin coroutines. The label field
 * records the resume point, and four object slots keep the method's locals across a suspension.
 */
package com.tencent.wetalk.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: GuildInfoRepo.kt */
@DebugMetadata(c = "com.tencent.wetalk.repository.GuildInfoRepo", f = "GuildInfoRepo.kt", l = 107, m = "modifyGuildName")
final class ModifyGuildNameContinuation extends ContinuationImpl {
    int label;
    Object result;
    final GuildInfoRepo repository;
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    Object savedObject3;

    ModifyGuildNameContinuation(GuildInfoRepo guildInfoRepository, Continuation continuation) {
        super(continuation);
        this.repository = guildInfoRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-enters modifyGuildName with this continuation so it can read the stored result and
        // continue at the recorded label.
        return this.repository.modifyGuildName(null, null, this);
    }
}
