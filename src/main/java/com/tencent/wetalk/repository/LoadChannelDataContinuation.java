/*
 * Suspension state for ChannelInfoRepo.loadDataFromNetwork in Kotlin coroutines. The label field
 * holds the resume point, result holds the value delivered on resumption, and four object slots
 * hold the method's locals.
 */
package com.tencent.wetalk.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: ChannelInfoRepo.kt */
@DebugMetadata(c = "com.tencent.wetalk.repository.ChannelInfoRepo", f = "ChannelInfoRepo.kt", l = 63, m = "loadDataFromNetwork")
final class LoadChannelDataContinuation extends ContinuationImpl {
    int label;
    Object result;
    final ChannelInfoRepo repository;
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    Object savedObject3;

    LoadChannelDataContinuation(ChannelInfoRepo channelRepository, Continuation continuation) {
        super(continuation);
        this.repository = channelRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-entering with this continuation lets loadDataFromNetwork pick up at the recorded
        // label.
        return this.repository.loadDataFromNetwork(null, this);
    }
}
