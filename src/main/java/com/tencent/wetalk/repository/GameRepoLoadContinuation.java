/*
 * Suspension state for GameRepo's fetchRemote. It saves values across the awaited call and, on
 * resume, re-enters fetchRemote with itself so the function continues from its saved state.
 */
package com.tencent.wetalk.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.tencent.wetalk.repository.GameRepo", f = "GameRepo.kt", l = {20}, m = "loadDataFromNetwork")
final class GameRepoLoadContinuation extends ContinuationImpl {
    // The L$ slots hold locals that fetchRemote keeps alive across the suspension point.
    Object L$0;
    Object L$1;
    // Records which suspension point fetchRemote is at; the sign bit is set on resume.
    int label;
    Object result;
    final GameRepo this$0;

    GameRepoLoadContinuation(GameRepo gameRepo, Continuation continuation) {
        super(continuation);
        this.this$0 = gameRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Holds the value or failure that the awaited call resumed with, for fetchRemote to read.
        this.result = obj;
        // marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // The null argument is passed because a resumed call takes its state from this object, not
        // from its parameters.
        return this.this$0.fetchRemote(null, this);
    }
}
