/*
 * Saved frame for one suspended refreshFriendListFromServer call, holding three locals, the resume
 * label and the delivered result, and re-entering the repository method when resumed.
 */
package com.tencent.wetalk.main.friend;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspension state of FriendListRepo.refreshFriendListFromServer
@DebugMetadata(c = "com.tencent.wetalk.main.friend.FriendListRepo", f = "FriendListRepo.kt", l = {41, 133}, m = "refreshFriendListFromServer")
final class RefreshFriendListContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final FriendListRepo repo;

    RefreshFriendListContinuation(FriendListRepo owner, Continuation completion) {
        super(completion);
        repo = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the re-entry as a resumption, so the method picks up from this frame
        // rather than starting a fresh call.
        label |= Integer.MIN_VALUE;
        return repo.refreshFriendListFromServer(this);
    }
}
