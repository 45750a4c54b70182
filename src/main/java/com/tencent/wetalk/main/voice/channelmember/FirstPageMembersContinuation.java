/*
 * Holds the suspended state of a member-list coroutine in VoiceChannelMemberViewModel. The L$
 * slots and Z$0 keep values across suspension, label records where to resume, and result receives
 * the value the coroutine resumes with.
 */
package com.tencent.wetalk.main.voice.channelmember;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.tencent.wetalk.main.voice.channelmember.VoiceChannelMemberViewModel", f = "VoiceChannelMemberViewModel.kt", l = 107, m = "onGetFirstPageMemberList")
final class FirstPageMembersContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    boolean Z$0;
    int label;
    Object result;
    final VoiceChannelMemberViewModel this$0;

    FirstPageMembersContinuation(VoiceChannelMemberViewModel voiceChannelMemberViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = voiceChannelMemberViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        // Setting the sign bit of label marks this call as a resume of this continuation, not a
        // fresh call; null and false are the arguments passed on resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateMembers(null, false, this);
    }
}
