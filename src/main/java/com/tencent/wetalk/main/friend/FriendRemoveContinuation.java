/*
 * Bridges a callback-based friend removal into a suspended coroutine: on success the friend is
 * dropped from the repository's list and the coroutine resumes with true, on error it resumes with
 * false.
 */
package com.tencent.wetalk.main.friend;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import unnamed.OperationCallback;

public final class FriendRemoveContinuation implements OperationCallback {
    /**
     * A continuation may be resumed only once; each of the two callbacks resumes it exactly once.
     */
    final Continuation<Boolean> continuation;
    final FriendInfo contact;
    final FriendListRepo presenter;

    @Override
    public void onSuccess() {
        // Removing an offline friend never decrements the online count.
        this.presenter.removeFriend(this.contact);
        // The local list is changed only on success, before the coroutine resumes.
        Continuation continuation = this.continuation;
        Boolean valueOf = Boolean.valueOf(true);
        Result.Companion companion = Result.Companion;
        // The Boolean is handed to resumeWith as the successful result value, so the suspended
        // caller receives true.
        continuation.resumeWith(valueOf);
    }

    @Override
    public void onError(int i) {
        // The error code is dropped; the caller only learns that removal failed, and the local
        // list is left as it was.
        Continuation continuation = this.continuation;
        Boolean valueOf = Boolean.valueOf(false);
        Result.Companion companion = Result.Companion;
        continuation.resumeWith(valueOf);
    }

    FriendRemoveContinuation(Continuation continuation, FriendListRepo friendListRepo, FriendInfo friendItem) {
        this.continuation = continuation;
        this.presenter = friendListRepo;
        this.contact = friendItem;
    }
}
