/*
 * Singleton factory whose only public method returns a new WebJSMonitorImpl typed as
 * BaseJSMonitor.
 */
package com.tencent.wetalk.h5.monitor;

public final class MonitorFactory {

    public static final MonitorFactory INSTANCE = new MonitorFactory();

    private final WebJSMonitorImpl createWebJSMonitor() {
        return new WebJSMonitorImpl();
    }

    private MonitorFactory() {}

    /**
     * Each call builds a fresh monitor; nothing is cached.
     */
    public final BaseJSMonitor create() {
        return createWebJSMonitor();
    }
}
