/*
 * SDK callback for joining a room that first resumes the waiting coroutine through its base class
 * and then sends a room event tagged with the SDK name and app id. On failure the event also
 * carries the error code and a message naming the module.
 */
package com.tencent.wetalk.main.voice;

import unnamed.BaseEvent2;
import kotlin.coroutines.Continuation;
import unnamed.RoomEvent;

public final class JoinRoomCallback extends VoiceEngine.ContinuationCallback {

    JoinRoomCallback(Continuation<Object> continuation) {
        super(continuation);
    }

    @Override // com.tencent.wetalk.main.voice.VoiceEngine.ContinuationCallback
    public void onError(String module, int errCode, String errMsg) {
        super.onError(module, errCode, errMsg);
        BaseEvent2 roomEvent = new RoomEvent(VoiceEngine.getSdkName$wetalk__wetalkRelease(VoiceEngine.instance), VoiceEngine.getSdkAppId$wetalk__wetalkRelease(VoiceEngine.instance));
        roomEvent.setError(errCode, "Join room failed: module=" + module + ", err=" + errMsg);
        roomEvent.send();
    }

    @Override // com.tencent.wetalk.main.voice.VoiceEngine.ContinuationCallback
    public void onSuccess(Object data) {
        // The superclass runs first, so the coroutine is resumed before the report is sent.
        super.onSuccess(data);
        new RoomEvent(VoiceEngine.getSdkName$wetalk__wetalkRelease(VoiceEngine.instance), VoiceEngine.getSdkAppId$wetalk__wetalkRelease(VoiceEngine.instance)).send();
    }
}
