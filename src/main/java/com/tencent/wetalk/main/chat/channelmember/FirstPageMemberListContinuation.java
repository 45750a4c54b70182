/*
 * Kotlin coroutine continuation that keeps the view model's suspended state across a suspension
 * point. result receives the value it resumed with. invokeSuspend re-enters applyMembers, passing
 * itself, so the call carries on from its saved state.
 */
package com.tencent.wetalk.main.chat.channelmember;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.tencent.wetalk.main.chat.channelmember.ChannelMemberViewModel", f = "ChannelMemberViewModel.kt", l = 127, m = "onGetFirstPageMemberList")
final class FirstPageMemberListContinuation extends ContinuationImpl {
    boolean Z$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final ChannelMemberViewModel viewModel;

    FirstPageMemberListContinuation(ChannelMemberViewModel channelMemberViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = channelMemberViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, so applyMembers reuses this
        // continuation and its saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.applyMembers(null, false, this);
    }
}
