package com.tencent.wglogin.wgaccess;

/**
 * Hands a queued request to the engine on its handler's thread.
 */
class SubmitTask implements Runnable {
    final RequestEngine engine;
    final RequestHolder holder;

    SubmitTask(RequestEngine engine, RequestHolder holder) {
        this.engine = engine;
        this.holder = holder;
    }

    @Override
    public void run() {
        engine.submit(holder);
    }
}
