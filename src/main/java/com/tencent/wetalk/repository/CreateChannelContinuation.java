/*
 * Holds the suspended state of ChannelInfoRepo.createChannel for Kotlin coroutines. The label
 * field records where the method stopped, and the saved fields keep its object and int locals
 * between suspensions.
 */
package com.tencent.wetalk.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: ChannelInfoRepo.kt */
@DebugMetadata(c = "com.tencent.wetalk.repository.ChannelInfoRepo", f = "ChannelInfoRepo.kt", l = 243, m = "createChannel")
final class CreateChannelContinuation extends ContinuationImpl {
    /**
     * Resume point inside createChannel; the method reads and advances it.
     */
    int label;
    Object result;
    final ChannelInfoRepo repository;
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    Object savedObject3;
    Object savedObject4;
    Object savedObject5;
    Object savedObject6;
    int savedInt0;

    CreateChannelContinuation(ChannelInfoRepo channelRepository, Continuation continuation) {
        super(continuation);
        this.repository = channelRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-enters createChannel with this continuation, so the method can find the stored
        // result, the label and the saved locals and carry on from there.
        return this.repository.createChannel(null, null, null, 0, null, this);
    }
}
