/*
 * Suspension state for UserFollowInfoRepo.loadDataFromNetwork in Kotlin coroutines. The label
 * field marks the resume point, result keeps the resumed value, and three object slots keep the
 * locals that outlive a suspension.
 */
package com.tencent.wetalk.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: UserFollowInfoRepo.kt */
@DebugMetadata(c = "com.tencent.wetalk.repository.UserFollowInfoRepo", f = "UserFollowInfoRepo.kt", l = 25, m = "loadDataFromNetwork")
final class LoadUserFollowDataContinuation extends ContinuationImpl {
    int label;
    Object result;
    final UserFollowInfoRepo repository;
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;

    LoadUserFollowDataContinuation(UserFollowInfoRepo followRepository, Continuation continuation) {
        super(continuation);
        this.repository = followRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Calling loadDataFromNetwork again with this continuation lets it continue from the saved
        // label and locals.
        return this.repository.loadDataFromNetwork(null, this);
    }
}
