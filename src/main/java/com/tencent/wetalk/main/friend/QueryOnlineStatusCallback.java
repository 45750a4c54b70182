/*
 * Bridges the online-status query into a suspended coroutine: a response updates the repository's
 * friend states and resumes with true, and any failure resumes with false.
 */
package com.tencent.wetalk.main.friend;

import com.tencent.wetalk.core.Callback;
import com.tencent.wetalk.httpservice.QueryOnlineStatusResp;

import java.util.List;

import unnamed.BaseError;
import kotlin.coroutines.Continuation;

public final class QueryOnlineStatusCallback implements Callback<QueryOnlineStatusResp> {
    final Continuation continuation;
    final FriendListRepo repo;
    final List friendList;

    QueryOnlineStatusCallback(Continuation continuation, FriendListRepo repo, List friendList) {
        this.continuation = continuation;
        this.repo = repo;
        this.friendList = friendList;
    }

    @Override
    public void onResponse(QueryOnlineStatusResp response) {
        // States are applied before resuming, so the coroutine continues with the repository
        // already updated.
        this.repo.updateOnlineStates(response.getOnlineList());
        continuation.resumeWith(Boolean.TRUE);
    }

    @Override
    public void onFailure(BaseError error) {
        continuation.resumeWith(Boolean.FALSE);
    }
}
