/*
 * A lazily created, process-wide singleton whose only state is a debug flag written by setDebug.
 */
package com.tencent.qt.apm.monitor;

/**
 * Holds the developer-debug switch of the page speed report.
 */
public class ActivitySpeedMonitor {
    /**
     * Volatile so that a thread seeing a non-null instance outside the lock also sees it fully
     * built.
     */
    private static volatile ActivitySpeedMonitor instance;
    private boolean debug;

    private ActivitySpeedMonitor() {
    }

    public static ActivitySpeedMonitor getInstance() {
        if (instance == null) {
            synchronized (ActivitySpeedMonitor.class) {
                if (instance == null) {
                    instance = new ActivitySpeedMonitor();
                }
            }
        }
        return instance;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }
}
