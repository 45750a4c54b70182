/*
 * Gives callers the WT token from the auth manager, either read synchronously or through a
 * suspending fetch.
 */
package com.tencent.wetalk.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import unnamed.SafeContinuation;

/**
 * 业务获取WT的一套逻辑
 */
public final class WtProvider {
    public static final WtProvider instance = new WtProvider();
    private WtProvider() {
    }

    public final String getWt() {
        return AppCore.getAuthManager().requestWT();
    }

    /**
     * The continuation is resumed right away from the cached token, or later by WtRequestCallback.
     * getOrThrow therefore returns either the token directly or the COROUTINE_SUSPENDED marker,
     * which makes the caller wait for the async reply.
     */
    public final Object fetchWt(boolean forceUpdate, Continuation<? super String> continuation) {
        SafeContinuation safe = new SafeContinuation<>(IntrinsicsKt.intercepted(continuation));
        String wt;
        // 非强制刷新且已有WT时直接返回，否则异步请求
        if (!forceUpdate && (wt = instance.getWt()) != null) {
            safe.resumeWith(wt);
        } else {
            AppCore.getAuthManager().requestWT(new WtRequestCallback(safe));
        }
        Object object = safe.getOrThrow();
        // Reports to the debug probes only when the call actually suspends.
        if (object == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return object;
    }
}
