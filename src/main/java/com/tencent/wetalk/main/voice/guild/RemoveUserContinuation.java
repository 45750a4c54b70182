/*
 * Keeps the suspended state of VoiceGuildViewModel.removeUser between resumptions. The three state
 * fields hold saved locals, label records the resume point, and result receives the resumed value.
 * invokeSuspend stores that value, sets the high bit of label and re-enters removeUser, passing
 * this object.
 */
package com.tencent.wetalk.main.voice.guild;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.tencent.wetalk.main.voice.guild.VoiceGuildViewModel", f = "VoiceGuildViewModel.kt", l = 75, m = "removeUser")
final class RemoveUserContinuation extends ContinuationImpl {
    Object state0;
    Object state1;
    Object state2;
    int label;
    Object result;

    final VoiceGuildViewModel viewModel;

    RemoveUserContinuation(VoiceGuildViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return viewModel.removeUser(null, this);
    }
}
