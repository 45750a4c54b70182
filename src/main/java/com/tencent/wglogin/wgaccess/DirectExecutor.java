/*
 * Runs each task synchronously on the calling thread, with no queue or thread switch.
 */
package com.tencent.wglogin.wgaccess;

import java.util.concurrent.Executor;

class DirectExecutor implements Executor {
    final WGAccessInstance instance;

    DirectExecutor(WGAccessInstance wgAccessInstance) {
        instance = wgAccessInstance;
    }

    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
