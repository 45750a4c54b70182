/*
 * Suspending bridges from a WeTalkCall's callback API to coroutines. Both await functions wrap the
 * caller's continuation in a CancellableContinuationImpl and enqueue the call with a callback that
 * resumes it. They then bind cancellation, so cancelling the coroutine cancels the call through
 * CallCancelHandler. await delivers the BaseResp or throws the converted error, while awaitWrapped
 * delivers either outcome as an ApiResponse.
 */
package com.tencent.wetalk.core.coroutines;

import com.tencent.wetalk.core.httpservice.ApiResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.core.httpservice.WeTalkCall;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import unnamed.IntrinsicsKt;

public final class WeTalkCallKt {
    /**
     * Public entry point that hands a CallCancelHandler for this call to the continuation.
     */
    public static final void bindCancellation(WeTalkCall weTalkCall, CancellableContinuation kVar) {
        invokeOnCancellation(weTalkCall, kVar);
    }

    private static final void invokeOnCancellation(WeTalkCall<?> weTalkCall, CancellableContinuation<?> kVar) {
        kVar.b(new CallCancelHandler(weTalkCall));
    }

    public static final <T extends BaseResp> Object await(WeTalkCall<T> weTalkCall, Continuation<? super T> continuation) {
        CancellableContinuationImpl c = new CancellableContinuationImpl<>(IntrinsicsKt.a(continuation), 1);
        weTalkCall.enqueue(new RawResponseCallback(c));
        bindCancellation(weTalkCall, c);
        Object f = c.f();
        if (f == IntrinsicsKt.a()) {
            DebugProbesKt.c(continuation);
        }
        return f;
    }

    /**
     * Follows the same steps as await and differs only in the callback, so the call site handles
     * errors through the returned ApiResponse instead of a catch.
     */
    public static final <T extends BaseResp> Object awaitWrapped(WeTalkCall<T> weTalkCall, Continuation<? super ApiResponse<T>> continuation) {
        CancellableContinuationImpl c = new CancellableContinuationImpl<>(IntrinsicsKt.a(continuation), 1);
        weTalkCall.enqueue(new WrappedResponseCallback(c));
        bindCancellation(weTalkCall, c);
        Object f = c.f();
        if (f == IntrinsicsKt.a()) {
            DebugProbesKt.c(continuation);
        }
        return f;
    }
}
