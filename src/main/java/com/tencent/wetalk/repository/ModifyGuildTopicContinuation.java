/*
 * Suspension state for GuildInfoRepo.modifyGuildTopic under Kotlin coroutines. The label field
 * records the resume point, and five object slots keep the method's locals through a suspension.
 */
package com.tencent.wetalk.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: GuildInfoRepo.kt */
@DebugMetadata(c = "com.tencent.wetalk.repository.GuildInfoRepo", f = "GuildInfoRepo.kt", l = 173, m = "modifyGuildTopic")
final class ModifyGuildTopicContinuation extends ContinuationImpl {
    int label;
    Object result;
    final GuildInfoRepo repository;
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    Object savedObject3;
    Object savedObject4;

    ModifyGuildTopicContinuation(GuildInfoRepo guildInfoRepository, Continuation continuation) {
        super(continuation);
        this.repository = guildInfoRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-enters modifyGuildTopic with this continuation so it can pick up the stored result
        // and saved locals.
        return this.repository.modifyGuildTopic(null, null, this);
    }
}
