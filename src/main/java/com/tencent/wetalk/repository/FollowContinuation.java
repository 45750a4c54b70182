/*
 * Keeps the suspended state of UserFollowInfoRepo.follow for Kotlin coroutines. The label field
 * marks the resume point, and two object slots carry locals across a suspension.
 */
package com.tencent.wetalk.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: UserFollowInfoRepo.kt */
@DebugMetadata(c = "com.tencent.wetalk.repository.UserFollowInfoRepo", f = "UserFollowInfoRepo.kt", l = 43, m = "follow")
final class FollowContinuation extends ContinuationImpl {
    int label;
    Object result;
    final UserFollowInfoRepo repository;
    Object savedObject0;
    Object savedObject1;

    FollowContinuation(UserFollowInfoRepo followRepository, Continuation continuation) {
        super(continuation);
        this.repository = followRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Calling follow again with this continuation lets it continue from the recorded label
        // using the stored result.
        return this.repository.follow(null, this);
    }
}
