/*
 * Session operations for a voice room. Methods that take a Continuation follow Kotlin's suspend
 * convention and return either their result or a suspension marker. getElapsedTime, resetSession,
 * startSession and release are plain synchronous calls.
 */
package com.tencent.wetalk.main.voice.base;

import unnamed.Continuation;
import unnamed.Unit;

public interface VoiceSessionApi {   
    Object checkSpeaking(Continuation<? super Boolean> continuation);

    long getElapsedTime();

    Object getOnlineCount(Continuation<? super Integer> continuation);

    Object getSeatCount(Continuation<? super Integer> continuation);

    Object getTotalTime(Continuation<? super Long> continuation);

    Object getUserCount(Continuation<? super Integer> continuation);

    Object leaveSeat(Continuation<? super Unit> continuation);

    void resetSession();

    Object setSeatLocked(boolean locked, Continuation<? super Unit> continuation);

    Object setSpeaking(boolean speaking, Continuation<? super Unit> continuation);

    void startSession();

    void release();

    Object stopSession(Continuation<? super Unit> continuation);
}
