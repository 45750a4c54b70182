/*
 * Process-wide singleton whose work runs as coroutines launched in GlobalScope on one dedicated
 * single-thread dispatcher. syncServerTime, updateUserIdentifyId and awaitOffsetMillis hand off to
 * resetGenerator, sessionReset and sessionRequestId on that dispatcher, so those bodies run on its
 * thread rather than the caller's. The static fields hold shared state that other code reads and
 * writes through the static accessor methods, which ignore their manager argument.
 * awaitOffsetMillis lets a suspending caller wait for the launched work's result.
 */
package com.tencent.wetalk.core.httpservice;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.GlobalScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.SafeContinuation;

public final class ClockSyncManager {
    static long offsetMillis;
    static long lastSyncElapsed;
    public static final ClockSyncManager instance = new ClockSyncManager();
    /**
     * Built once in the static block from a single-thread executor; every launch in this class
     * targets it.
     */
    private static final ExecutorCoroutineDispatcher scope;
    static String userIdentifyId;
    static String identifyId;

    public final String getUserIdentifyId() {
        return userIdentifyId;
    }

    static {
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        scope = ExecutorsKt.from(newSingleThreadExecutor);
        // Both identifiers start as empty strings, not null.
        userIdentifyId = "";
        identifyId = "";
    }

    public final void syncServerTime() {
        // Returns at once; the launched job is not kept, so callers cannot await or cancel it.
        BuildersKt.launch(GlobalScope.INSTANCE, scope, CoroutineStart.DEFAULT, (s, c) -> { ResetGeneratorCoroutineKt.resetGenerator(); return Unit.INSTANCE; });
    }

    public final Object awaitOffsetMillis(Continuation<? super Long> continuation) {
        // Wraps the caller's intercepted continuation so the launched coroutine can resume it from
        // the dispatcher thread.
        SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        BuildersKt.launch(GlobalScope.INSTANCE, access$getScope$p(instance), CoroutineStart.DEFAULT, (s, c) -> { safeContinuation.resumeWith(SessionRequestIdCoroutineKt.sessionRequestId((Continuation) c)); return Unit.INSTANCE; });
        // Yields either a value that was already delivered or COROUTINE_SUSPENDED, which tells the
        // caller's state machine to wait for the resume.
        Object orThrow = safeContinuation.getOrThrow();
        if (orThrow == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return orThrow;
    }

    public final void updateUserIdentifyId(String userIdentifyId) {
        // Only schedules sessionReset; this method does not write the userIdentifyId field itself.
        BuildersKt.launch(GlobalScope.INSTANCE, scope, CoroutineStart.DEFAULT, (s, c) -> { SessionResetCoroutineKt.sessionReset(userIdentifyId); return Unit.INSTANCE; });
    }

    private ClockSyncManager() {
    }

    public static final long access$getOffsetMillis$p(ClockSyncManager manager) {
        return offsetMillis;
    }

    public static final void access$setOffsetMillis$p(ClockSyncManager manager, long j) {
        offsetMillis = j;
    }

    public static final ExecutorCoroutineDispatcher access$getScope$p(ClockSyncManager manager) {
        return scope;
    }

    public static final long access$getLastSyncElapsed$p(ClockSyncManager manager) {
        return lastSyncElapsed;
    }

    public static final void access$setLastSyncElapsed$p(ClockSyncManager manager, long j) {
        lastSyncElapsed = j;
    }

    public static final void access$setUserIdentifyId$p(ClockSyncManager manager, String str) {
        userIdentifyId = str;
    }

    public static final String access$getIdentifyId$p(ClockSyncManager manager) {
        return identifyId;
    }

    public static final void access$setIdentifyId$p(ClockSyncManager manager, String str) {
        identifyId = str;
    }
}
