/*
 * Holds the suspended state of the load-more coroutine in VoiceChannelMemberViewModel: L$0 keeps
 * one saved value, label the resume point and result the value it resumes with.
 */
package com.tencent.wetalk.main.voice.channelmember;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.tencent.wetalk.main.voice.channelmember.VoiceChannelMemberViewModel", f = "VoiceChannelMemberViewModel.kt", l = 48, m = "loadMoreMembers")
final class LoadMoreMembersContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final VoiceChannelMemberViewModel this$0;

    LoadMoreMembersContinuation(VoiceChannelMemberViewModel voiceChannelMemberViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = voiceChannelMemberViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        // The sign bit on label marks the call as a resume, so fetchMembers is re-entered with
        // this same continuation object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchMembers(this);
    }
}
