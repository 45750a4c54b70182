package com.tencent.wglogin.wgaccess;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The engine's handler: message 100 is the wait timeout of a request not sent yet.
 */
class EngineHandler extends Handler {
    final RequestEngine engine;

    EngineHandler(RequestEngine engine, Looper looper) {
        super(looper);
        this.engine = engine;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 100) {
            engine.cancelWaiting((RequestHolder) msg.obj);
        }
    }
}
