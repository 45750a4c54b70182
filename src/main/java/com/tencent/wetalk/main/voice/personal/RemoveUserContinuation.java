/*
 * Carries the suspended state of removeUser on a VoicePersonalViewModel and re-enters that method
 * with itself on resume. savedArg and savedLocal hold values kept across its suspension point.
 */
package com.tencent.wetalk.main.voice.personal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.tencent.wetalk.main.voice.personal.VoicePersonalViewModel", f = "VoicePersonalViewModel.kt", l = {69}, m = "removeUser")
final class RemoveUserContinuation extends ContinuationImpl {
    Object savedArg;
    Object savedLocal;
    Object result;
    int label;
    final VoicePersonalViewModel viewModel;

    RemoveUserContinuation(VoicePersonalViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and keeps its lower bits, the step reached.
        this.label |= Integer.MIN_VALUE;
        // The first argument is always null here, whatever the original call passed.
        return this.viewModel.removeUser(null, this);
    }
}
