/*
 * Sends one caller request through WGAccess on the service handler.
 */
package com.tencent.wglogin.wgaccess.service;

import com.tencent.wglogin.wgaccess.WGAccess;

import unnamed.Logger3;

class RequestTask implements Runnable {
    final ServiceStub stub;
    final IWGASerializer request;

    RequestTask(ServiceStub serviceStub, IWGASerializer request) {
        this.stub = serviceStub;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            Logger3.info("WGAccessService", "IWGAccessService.Stub request do");
            // The request is wrapped in a ReceiverAdapter. RequestSuccessCallback is passed
            // directly and RequestErrorCallback is attached through withListener, and both report
            // back to the same IWGASerializer.
            WGAccess.sendRequest(new WGAccessService.ReceiverAdapter(this.request), new RequestSuccessCallback(this)).withListener(new RequestErrorCallback(this));
        } catch (Exception e) {
            Logger3.error("WGAccessService", e.getMessage());
        }
    }
}
