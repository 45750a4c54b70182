/*
 * Stores the suspended state of quitChatRoom on a PersonalVoiceViewModel and resumes by calling
 * that method again with itself. savedArg and savedLocal are slots for values carried across the
 * one suspension point.
 */
package com.tencent.wetalk.main.voice.personal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.tencent.wetalk.main.voice.personal.VoicePersonalSession",
        f = "VoicePersonalSession.kt",
        l = {129},
        m = "quitChatRoom"
)
final class QuitChatRoomContinuation extends ContinuationImpl {
    Object savedArg;
    Object savedLocal;
    Object result;
    int label;
    final PersonalVoiceViewModel viewModel;

    QuitChatRoomContinuation(PersonalVoiceViewModel session, Continuation completion) {
        super(completion);
        this.viewModel = session;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the top bit of label and leaves the lower bits, the step reached, untouched.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.quitChatRoom(this);
    }
}
