/*
 * Saved frame for one suspended refreshFriendOnlineStatus call, holding one local, the resume
 * label and the delivered result, with invokeSuspend re-entering the repository method.
 */
package com.tencent.wetalk.main.friend;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspension state of FriendListRepo.refreshFriendOnlineStatus
@DebugMetadata(c = "com.tencent.wetalk.main.friend.FriendListRepo", f = "FriendListRepo.kt", l = 137, m = "refreshFriendOnlineStatus")
final class RefreshFriendOnlineStatusContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final FriendListRepo repo;

    RefreshFriendOnlineStatusContinuation(FriendListRepo owner, Continuation completion) {
        super(completion);
        repo = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells the re-entered method that this is a resumption to continue
        // from this frame.
        label |= Integer.MIN_VALUE;
        return repo.refreshFriendOnlineStatus(this);
    }
}
