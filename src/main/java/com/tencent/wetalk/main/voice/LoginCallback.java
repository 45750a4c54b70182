/*
 * SDK callback for login that resumes the waiting coroutine through its base class. On failure it
 * also sends a room event with the error code and a message naming the module and error text;
 * success sends nothing extra.
 */
package com.tencent.wetalk.main.voice;

import unnamed.BaseEvent2;
import kotlin.coroutines.Continuation;
import unnamed.RoomEvent;

public final class LoginCallback extends VoiceEngine.ContinuationCallback {

    LoginCallback(Continuation<Object> continuation) {
        super(continuation);
    }

    @Override // com.tencent.wetalk.main.voice.VoiceEngine.ContinuationCallback
    public void onError(String module, int errCode, String errMsg) {
        super.onError(module, errCode, errMsg);
        BaseEvent2 roomEvent = new RoomEvent(VoiceEngine.getSdkName$wetalk__wetalkRelease(VoiceEngine.instance), VoiceEngine.getSdkAppId$wetalk__wetalkRelease(VoiceEngine.instance));
        roomEvent.setError(errCode, "Login failed: module=" + module + ", err=" + errMsg);
        roomEvent.send();
    }
}
