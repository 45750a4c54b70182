/*
 * Keeps the suspended state of VoiceGuildViewModel.removeUserFromGuild between resumptions. The
 * two state fields hold saved locals, label marks the resume point, and result holds the resumed
 * value. On each resume, invokeSuspend records the value, sets label's high bit and calls
 * removeUserFromGuild again with this object.
 */
package com.tencent.wetalk.main.voice.guild;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.tencent.wetalk.main.voice.guild.VoiceGuildViewModel", f = "VoiceGuildViewModel.kt", l = 85, m = "removeUserFromGuild")
final class RemoveUserFromGuildContinuation extends ContinuationImpl {
    Object state0;
    Object state1;
    int label;
    Object result;

    final VoiceGuildViewModel viewModel;

    RemoveUserFromGuildContinuation(VoiceGuildViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return viewModel.removeUserFromGuild(null, this);
    }
}
