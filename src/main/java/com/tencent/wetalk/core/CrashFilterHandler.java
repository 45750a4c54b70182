/*
 * Uncaught exception handler that swallows one kind of crash and passes every other crash to the
 * handler it wraps.
 */
package com.tencent.wetalk.core;

import java.util.concurrent.TimeoutException;

import unnamed.Logger3;

class CrashFilterHandler implements Thread.UncaughtExceptionHandler {
    final Thread.UncaughtExceptionHandler defaultHandler;
    final CoreApplication application;

    CrashFilterHandler(CoreApplication application, Thread.UncaughtExceptionHandler defaultHandler) {
        this.application = application;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        //忽略FinalizerWatchdogDaemon抛出的TimeoutException
        boolean timeoutError = "FinalizerWatchdogDaemon".equals(thread.getName()) && ex instanceof TimeoutException;
        // The crash is swallowed and logged only when both the thread name and the exception type
        // match. A TimeoutException on any other thread still reaches defaultHandler, which must
        // be non-null because it is called without a check.
        if (timeoutError) {
            Logger3.debug("CoreApplication", "killing uncaughtException: " + ex.getMessage());
        } else {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}
