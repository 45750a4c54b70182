/*
 * Bridges the delete-friend request callback into a suspended coroutine, resuming it with true on
 * success and false on any error code.
 */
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
        // The friend is removed from the repository before resuming, so the resumed coroutine
        // already sees it gone.
        this.repo.removeFriend(friendInfo);
        continuation.resumeWith(Boolean.TRUE);
    }
}
