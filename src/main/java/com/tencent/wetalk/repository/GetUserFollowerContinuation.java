/*
 * Suspension state for UserFollowInfoRepo.getUserFollower under Kotlin coroutines. Besides label
 * and result, it keeps four object locals and two int locals so the call can resume where it
 * stopped.
 */
package com.tencent.wetalk.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: UserFollowInfoRepo.kt */
@DebugMetadata(c = "com.tencent.wetalk.repository.UserFollowInfoRepo", f = "UserFollowInfoRepo.kt", l = 101, m = "getUserFollower")
final class GetUserFollowerContinuation extends ContinuationImpl {
    int label;
    Object result;
    final UserFollowInfoRepo repository;
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    Object savedObject3;
    /**
     * These two int fields hold the call's int locals across a suspension, next to the object
     * slots above.
     */
    int savedInt0;
    int savedInt1;

    GetUserFollowerContinuation(UserFollowInfoRepo followRepository, Continuation continuation) {
        super(continuation);
        this.repository = followRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-enters getUserFollower with this continuation so the method can read the result and
        // the saved locals.
        return this.repository.getUserFollower(null, 0, 0, null, this);
    }
}
