package com.tencent.wetalk.core.coroutines;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import unnamed.Continuation;
import unnamed.CoroutineContext;
import unnamed.Function2;
import unnamed.Intrinsics;
import unnamed.Unit;

public final class TimerKt {
    /**
     * Runs TimerCoroutine in scope with the given context, passing period, the immediate flag and
     * action to it unchanged, and returns the resulting Job.
     */
    public static final Job timer(CoroutineScope scope, long period, boolean immediate, CoroutineContext context, Function2<? super FlagHolder, ? super Continuation<? super Unit>, ? extends Object> action) {
        Intrinsics.b(scope, "$this$timer");
        Intrinsics.b(context, "context");
        Intrinsics.b(action, "action");
        return BuildersKt.b(scope, context, null, new TimerCoroutine(action, immediate, period, null), 2, null);
    }
}
