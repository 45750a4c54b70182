/*
 * Continuation object that holds the suspended state of quitChatRoom: two saved values, the state
 * label and the result delivered when it resumes.
 */
package com.tencent.wetalk.main.voice;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.tencent.wetalk.main.voice.ChannelInfoExtensionKt", f = "ChannelInfoExtension.kt", l = {44}, m = "quitChatRoom")
final class QuitChatRoomContinuation extends ContinuationImpl {
    Object value0;
    
    Object value1;
    
    int label;
    
    Object result;

    QuitChatRoomContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the delivered result, sets the sign bit of label, then calls quitChatRoom again
        // with this object as its continuation.
        this.result = result;
        label |= Integer.MIN_VALUE;
        return ChannelInfoExtensionKt.quitChatRoom(null, this);
    }
}
