/*
 * Carries the suspended state of joinILiveRoom on a PersonalVoiceViewModel across its suspension
 * points and re-enters that method with itself on resume. savedState, savedLocal and savedFlag
 * hold values kept between steps.
 */
package com.tencent.wetalk.main.voice.personal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * The debug metadata lists three source lines, one for each suspension point recorded for
 * joinILiveRoom.
 */
@DebugMetadata(c = "com.tencent.wetalk.main.voice.personal.VoicePersonalSession", f = "VoicePersonalSession.kt", l = {87, 88, 89}, m = "joinILiveRoom")
final class JoinILiveRoomContinuation extends ContinuationImpl {
    Object savedState;
    Object savedLocal;
    boolean savedFlag;
    Object result;
    int label;
    final PersonalVoiceViewModel viewModel;

    JoinILiveRoomContinuation(PersonalVoiceViewModel session, Continuation completion) {
        super(completion);
        this.viewModel = session;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The boolean passed here is always false, whatever the first call received.
        return this.viewModel.joinILiveRoom(false, this);
    }
}
