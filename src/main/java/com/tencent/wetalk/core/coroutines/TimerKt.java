/*
 * Starts a coroutine in the given scope whose body passes action, immediate and period, in that
 * order, to TimerCoroutineKt.timer together with the coroutine's continuation.
 */
package com.tencent.wetalk.core.coroutines;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class TimerKt {
    public static final Job timer(CoroutineScope scope, long period, boolean immediate, CoroutineContext context, Function2<? super FlagHolder, ? super Continuation<? super Unit>, ? extends Object> action) {
        Intrinsics.checkParameterIsNotNull(scope, "$this$timer");
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(action, "action");
        // CoroutineStart.DEFAULT schedules the job at once, unlike the LAZY jobs in
        // LifecycleCoroutinesKt. The lambda's scope receiver is not used.
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, (receiver, continuation) -> TimerCoroutineKt.timer(action, immediate, period, continuation));
    }
}
