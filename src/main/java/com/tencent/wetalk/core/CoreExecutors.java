/*
 * Posts runnables either to a single background HandlerThread or to the main looper. Each Handler
 * is created on its first use and then reused for the life of the process.
 */
package com.tencent.wetalk.core;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class CoreExecutors {
    private static Handler ioHandler;

    /**
     * Synchronized so that two first calls at the same time cannot each start a HandlerThread.
     */
    private static synchronized Handler getIoHandler() {
        if(ioHandler == null) {
            HandlerThread thread = new HandlerThread("CoreExecutes.io");
            thread.start();
            // getLooper is called after start, so the new thread has its looper ready for the
            // Handler.
            ioHandler = new Handler(thread.getLooper());
        }
        return ioHandler;
    }

    private static Handler mainHandler;

    /**
     * Builds the main-thread Handler on first use from the process main looper.
     */
    private static Handler getMainHandler() {
        if(mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public static void postToMain(Runnable runnable) {
        getMainHandler().post(runnable);
    }

    public static void postToIo(Runnable runnable) {
        getIoHandler().post(runnable);
    }
}
