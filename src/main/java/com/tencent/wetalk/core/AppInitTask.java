/*
 * Runnable that asks the application to install its crash handler when run.
 */
package com.tencent.wetalk.core;

class AppInitTask implements Runnable {
    final CoreApplication app;

    AppInitTask(CoreApplication app) {
        this.app = app;
    }

    @Override
    public void run() {
        app.installCrashHandler();
    }
}
