package com.tencent.wetalk.main.friend;

import kotlin.coroutines.Continuation;
import unnamed.ResultCallback3;

public final class FriendDeleteCallback implements ResultCallback3 {
    final Continuation continuation;
    final FriendListRepo repo;
    final FriendInfo friendInfo;

    FriendDeleteCallback(Continuation continuation, FriendListRepo repo, FriendInfo friendInfo) {
        this.continuation = continuation;
        this.repo = repo;
        this.friendInfo = friendInfo;
    }

    @Override
    public void onError(int code) {
        continuation.resumeWith(Boolean.FALSE);
    }

    @Override
    public void onSuccess() {
        FriendListRepo.access$getFriendItemList$p(this.repo).remove(friendInfo);
        if (FriendListRepo.access$getUserOnlineStateMap$p(this.repo).remove(FriendListRepo.access$userIdOf(this.repo, friendInfo)) != null) {
            FriendListRepo repo = this.repo;
            FriendListRepo.access$setOnlineCount$p(repo, FriendListRepo.access$getOnlineCount$p(repo) - 1);
            FriendListRepo.access$getOnlineCount$p(repo);
        }
        continuation.resumeWith(Boolean.TRUE);
    }
}
