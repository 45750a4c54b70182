/*
 * Keeps the suspended state of quitILiveRoom on a PersonalVoiceViewModel and re-enters that method
 * with itself when resumed. savedState and result carry values across its one suspension point.
 */
package com.tencent.wetalk.main.voice.personal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.tencent.wetalk.main.voice.personal.VoicePersonalSession", f = "VoicePersonalSession.kt", l = {124}, m = "quitILiveRoom")
final class QuitILiveRoomContinuation extends ContinuationImpl {
    Object savedState;
    Object result;
    int label;
    final PersonalVoiceViewModel viewModel;

    QuitILiveRoomContinuation(PersonalVoiceViewModel session, Continuation completion) {
        super(completion);
        this.viewModel = session;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label; the lower bits still record which step was reached.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.quitILiveRoom(this);
    }
}
