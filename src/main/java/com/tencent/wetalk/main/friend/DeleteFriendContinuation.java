/*
 * Holds the saved locals, resume label and result of one suspended call on FriendListLiveData, and
 * re-enters that live data's suspending method when the coroutine resumes.
 */
package com.tencent.wetalk.main.friend;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspension state of FriendListLiveData.deleteFriend
@DebugMetadata(c = "com.tencent.wetalk.main.friend.FriendListLiveData", f = "FriendListLiveData.kt", l = 48, m = "deleteFriend")
final class DeleteFriendContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final FriendListLiveData liveData;

    DeleteFriendContinuation(FriendListLiveData owner, Continuation completion) {
        super(completion);
        liveData = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the call as a resumption, so the re-entered method continues
        // from this frame instead of starting anew.
        label |= Integer.MIN_VALUE;
        return liveData.updateFriendState(null, this);
    }
}
