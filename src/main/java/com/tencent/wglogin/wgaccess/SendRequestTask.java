/*
 * Wraps the request and callback in a RequestCallbackStub and passes it to the service's
 * setSerializer. If this throws, the error is logged. When a callback exists, a fresh stub is also
 * paired with the SEND_FAILED code in an ErrorDispatchTask and posted to the main loop handler, so
 * the failure is reported on that handler's thread. With a null callback, the failure is only
 * logged.
 */
package com.tencent.wglogin.wgaccess;

import unnamed.Logger3;

class SendRequestTask implements Runnable {

    final WGAccessInstance instance;
    final WGASerializer request;
    final WGAccessInstance.ResponseCallback callback;

    SendRequestTask(WGAccessInstance wgAccessInstance, WGASerializer aReq, WGAccessInstance.ResponseCallback cb) {
        instance = wgAccessInstance;
        request = aReq;
        callback = cb;
    }

    @Override
    public void run() {
        try {
            instance.getConnectService().setSerializer(instance.new RequestCallbackStub(request, callback));
        } catch (Exception e) {
            Logger3.error("WGAccessInstance", e.getMessage());
            if (callback != null) {
                instance.mainLoopHandler.post(new ErrorDispatchTask(instance.new RequestCallbackStub(request, callback), WGAError.ErrorCode.SEND_FAILED.getCode()));
            }
        }
    }
}
