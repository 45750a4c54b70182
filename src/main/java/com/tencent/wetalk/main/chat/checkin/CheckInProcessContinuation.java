/*
 * Holds the suspended state of CheckInSignLiveData.loadData. result receives the value it resumes
 * with, label and the spilled fields keep its position and locals, and invokeSuspend calls
 * loadData again with this same object.
 */
package com.tencent.wetalk.main.chat.checkin;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "CheckInViewModel.kt",
        l = {21},
        m = "loadData",
        c = "com.tencent.wetalk.main.chat.checkin.CheckInViewModel$checkInProcess$1"
)
final class CheckInProcessContinuation extends ContinuationImpl {
    Object result;
    int label;
    Object spilled0;
    Object spilled1;
    Object spilled2;
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit set on label tells loadData that this is a resume with a saved state.
        this.label |= Integer.MIN_VALUE;
        return this.liveData.loadData(this);
    }

    CheckInProcessContinuation(CheckInSignLiveData liveData, Continuation completion) {
        super(completion);
        this.liveData = liveData;
    }

    final CheckInSignLiveData liveData;
}
