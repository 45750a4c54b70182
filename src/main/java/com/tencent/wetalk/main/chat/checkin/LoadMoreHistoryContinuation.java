package com.tencent.wetalk.main.chat.checkin;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "CheckInHisotryViewModel.kt",
        l = {42},
        m = "loadMoreHistory",
        c = "com.tencent.wetalk.main.chat.checkin.CheckInHistoryViewModel"
)
final class LoadMoreHistoryContinuation extends ContinuationImpl {
    Object result;
    int label;
    Object spilled0;

    // Resumes loadHistoryPage with this same object, which keeps label and spilled0 across the
    // suspension. Setting the sign bit of label marks the call as a resume.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadHistoryPage(this);
    }

    LoadMoreHistoryContinuation(CheckInHistoryViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    final CheckInHistoryViewModel viewModel;
}
