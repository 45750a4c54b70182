/*
 * Kotlin coroutine continuation for the view model's member fetch. result receives the value the
 * suspension resumed with. invokeSuspend re-enters fetchMembers, passing itself, so the call
 * continues where it stopped.
 */
package com.tencent.wetalk.main.chat.channelmember;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.tencent.wetalk.main.chat.channelmember.ChannelMemberViewModel", f = "ChannelMemberViewModel.kt", l = 62, m = "loadMoreMembers")
final class LoadMoreMembersContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final ChannelMemberViewModel viewModel;

    LoadMoreMembersContinuation(ChannelMemberViewModel channelMemberViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = channelMemberViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption, so fetchMembers picks up this continuation rather than
        // making a new one.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchMembers(this);
    }
}
