package com.tencent.wetalk.main.friend;

import com.tencent.wetalk.httpservice.model.UserOnlineInfo;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import unnamed.OperationCallback;

public final class FriendRemoveContinuation implements OperationCallback {
    final Continuation<Boolean> continuation;
    final FriendItem contact;
    final FriendListRepo presenter;

    @Override
    public void onSuccess() {
        FriendListRepo.getFriends(this.presenter).remove(this.contact);
        // The online count drops only if the removed friend had an online-state entry, so removing
        // an offline friend never decrements it.
        if (((UserOnlineInfo) FriendListRepo.getUserOnlineStateMap(this.presenter).remove(FriendListRepo.getUserId(this.presenter, this.contact))) != null) {
            FriendListRepo.setOnlineCount(this.presenter, FriendListRepo.getOnlineCount(this.presenter) - 1);
            FriendListRepo.notifyChanged(this.presenter);
        }
        Continuation continuation = this.continuation;
        Boolean valueOf = Boolean.valueOf(true);
        Result.Companion companion = Result.Companion;
        // The coroutine resumes with true whether or not online state changed.
        continuation.resumeWith(valueOf);
    }

    @Override
    public void onError(int i) {
        // The error code is not passed on; the awaiting coroutine only sees false.
        Continuation continuation = this.continuation;
        Boolean valueOf = Boolean.valueOf(false);
        Result.Companion companion = Result.Companion;
        continuation.resumeWith(valueOf);
    }

    FriendRemoveContinuation(Continuation continuation, FriendListRepo friendListRepo, FriendItem friendItem) {
        this.continuation = continuation;
        this.presenter = friendListRepo;
        this.contact = friendItem;
    }
}
