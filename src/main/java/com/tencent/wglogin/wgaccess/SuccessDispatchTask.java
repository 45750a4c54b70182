/*
 * Main-looper task that passes a succeeded request back to its callback's onResult.
 */
package com.tencent.wglogin.wgaccess;

class SuccessDispatchTask implements Runnable {

    final WGAccessInstance.RequestCallbackStub stub;

    SuccessDispatchTask(final WGAccessInstance.RequestCallbackStub outer) {
        stub = outer;
    }

    @Override
    public void run() {
        stub.callback.onResult(stub.request);
    }
}
