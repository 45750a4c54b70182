package com.tencent.wetalk.main.voice;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.tencent.wetalk.main.voice.ChannelInfoExtensionKt", f = "ChannelInfoExtension.kt", l = {56}, m = "getVoiceRoomSignature")
final class VoiceRoomSignatureContinuation extends ContinuationImpl {
    Object value0;
    
    int label;
    
    Object result;

    VoiceRoomSignatureContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resumption, so getVoiceRoomSignature
        // reads its state from this object's fields.
        label |= Integer.MIN_VALUE;
        return ChannelInfoExtensionKt.getVoiceRoomSignature(null, this);
    }
}
