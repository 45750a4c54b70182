/*
 * Suspension state for ChannelInfoRepo.deleteChannel under Kotlin coroutines. The label field
 * holds the resume point, and four object slots keep the method's locals across a suspension.
 */
package com.tencent.wetalk.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: ChannelInfoRepo.kt */
@DebugMetadata(c = "com.tencent.wetalk.repository.ChannelInfoRepo", f = "ChannelInfoRepo.kt", l = 284, m = "deleteChannel")
final class DeleteChannelContinuation extends ContinuationImpl {
    int label;
    Object result;
    final ChannelInfoRepo repository;
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    Object savedObject3;

    DeleteChannelContinuation(ChannelInfoRepo channelRepository, Continuation continuation) {
        super(continuation);
        this.repository = channelRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored before re-entry so deleteChannel can read it when it
        // continues.
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Passing this continuation back lets deleteChannel continue from the recorded label.
        return this.repository.deleteChannel(null, null, this);
    }
}
