/*
 * Continuation object that holds the suspended state of joinILiveRoom, which has three suspension
 * points: two saved values, a saved boolean, the state label and the result delivered when it
 * resumes.
 */
package com.tencent.wetalk.main.voice;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.tencent.wetalk.main.voice.ChannelInfoExtensionKt", f = "ChannelInfoExtension.kt", l = {60, 61, 62}, m = "joinILiveRoom")
final class JoinILiveRoomContinuation extends ContinuationImpl {
    Object value0;
    
    Object value1;
    
    boolean flag0;
    
    int label;
    
    Object result;

    JoinILiveRoomContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // Re-enters joinILiveRoom with null and false as its first two arguments and this object
        // as the continuation.
        return ChannelInfoExtensionKt.joinILiveRoom(null, false, this);
    }
}
