/*
 * Success side of a request sent by RequestTask: it ignores the adapter passed in and signals the
 * caller's IWGASerializer through onSuccess. Any exception, for example from the remote call, is
 * logged instead of thrown.
 */
package com.tencent.wglogin.wgaccess.service;

import com.tencent.wglogin.wgaccess.ResultCallback;

import unnamed.Logger3;

class RequestSuccessCallback implements ResultCallback<WGAccessService.ReceiverAdapter> {
    final RequestTask task;

    RequestSuccessCallback(RequestTask requestTask) {
        this.task = requestTask;
    }

    @Override
    public void onResult(WGAccessService.ReceiverAdapter receiverAdapter) {
        try {
            Logger3.info("WGAccessService", "IWGAccessService.Stub request suc");
            this.task.request.onSuccess();
        } catch (Exception e) {
            Logger3.error("WGAccessService", e.getMessage());
        }
    }
}
