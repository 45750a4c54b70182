/*
 * Posts runnables either to the main thread or to one lazily started background thread, each
 * through a cached Handler.
 */
package com.tencent.wetalk.core;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class CoreExecutor {

    private static Handler mainHandler;
    private static Handler ioHandler;

    /**
     * synchronized so that concurrent first calls start only one HandlerThread; every io task then
     * runs on it one at a time, in post order.
     */
    private static synchronized Handler getIoHandler() {
        if (ioHandler == null) {
            HandlerThread handlerThread = new HandlerThread("CoreExecutes.io");
            handlerThread.start();
            ioHandler = new Handler(handlerThread.getLooper());
        }
        return ioHandler;
    }

    private static Handler getMainHandler() {
        if (mainHandler == null) {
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
