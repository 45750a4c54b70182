/*
 * Runnable posted to the main looper that reports a failed request to its callback, mapping the
 * int code through WGAError.ErrorCode.fromCode.
 */
package com.tencent.wglogin.wgaccess;

class ErrorDispatchTask implements Runnable {

    final WGAccessInstance.RequestCallbackStub stub;
    final int err;

    ErrorDispatchTask(final WGAccessInstance.RequestCallbackStub outer,final int errorCode) {
        stub = outer;
        err = errorCode;
    }

    @Override
    public void run() {
        stub.callback.onResult(new WGAError(stub.request, WGAError.ErrorCode.fromCode(err)));
    }
}
