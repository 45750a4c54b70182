/*
 * Coroutine exception handler that logs uncaught coroutine failures as a warning under the tag
 * "LifeCycleCoroutines". LifecycleCoroutinesKt creates it with CoroutineExceptionHandler.Key and
 * adds it to every coroutine it builds.
 */
package com.tencent.wetalk.core.coroutines;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger3;

public final class LoggingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public LoggingExceptionHandler(CoroutineContext.Key<?> key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable th) {
        Intrinsics.checkParameterIsNotNull(coroutineContext, "context");
        Intrinsics.checkParameterIsNotNull(th, "exception");
        // Only the exception's toString() is logged, without its stack trace, and the exception is
        // not rethrown.
        Logger3.warn("LifeCycleCoroutines", "Caught exception: " + th);
    }
}
