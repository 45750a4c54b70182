/*
 * Suspension state for GuildInfoRepo.modifyGuildSystemChannelId in Kotlin coroutines. The label
 * field marks where the method paused, and four object slots keep its locals across the
 * suspension.
 */
package com.tencent.wetalk.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: GuildInfoRepo.kt */
@DebugMetadata(c = "com.tencent.wetalk.repository.GuildInfoRepo", f = "GuildInfoRepo.kt", l = 130, m = "modifyGuildSystemChannelId")
final class ModifyGuildSystemChannelIdContinuation extends ContinuationImpl {
    int label;
    Object result;
    final GuildInfoRepo repository;
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    Object savedObject3;

    ModifyGuildSystemChannelIdContinuation(GuildInfoRepo guildInfoRepository, Continuation continuation) {
        super(continuation);
        this.repository = guildInfoRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Passing this continuation back lets modifyGuildSystemChannelId continue from the
        // recorded label with the stored result.
        return this.repository.modifyGuildSystemChannelId(null, null, this);
    }
}
