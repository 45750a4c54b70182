/*
 * Keeps the suspended state of reloadMemberList on a PersonalVoiceViewModel and resumes it by
 * calling that method with itself. savedValue, savedItem, savedEntry and savedFlag hold values
 * kept across the suspension point.
 */
package com.tencent.wetalk.main.voice.personal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.tencent.wetalk.main.voice.personal.VoicePersonalSession",
        f = "VoicePersonalSession.kt",
        l = {36},
        m = "reloadMemberList"
)
final class ReloadMemberListContinuation extends ContinuationImpl {
    Object savedValue;
    Object savedItem;
    Object savedEntry;
    Object result;
    boolean savedFlag;
    int label;
    final PersonalVoiceViewModel viewModel;

    ReloadMemberListContinuation(PersonalVoiceViewModel session, Continuation completion) {
        super(completion);
        this.viewModel = session;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label while the lower bits keep the step reached.
        this.label |= Integer.MIN_VALUE;
        // The boolean argument is always false on this path, whatever the first call received.
        return this.viewModel.reloadMemberList(false, this);
    }
}
