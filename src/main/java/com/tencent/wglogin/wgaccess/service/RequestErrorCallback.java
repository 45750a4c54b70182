/*
 * Error side of a request sent by RequestTask: it reports the failure's code and text back to the
 * caller's IWGASerializer through onError. Any exception, such as a failed remote call, is logged
 * rather than propagated.
 */
package com.tencent.wglogin.wgaccess.service;

import com.tencent.wglogin.wgaccess.ResponseHandler2;
import com.tencent.wglogin.wgaccess.WGAError;

import unnamed.Logger3;

class RequestErrorCallback implements ResponseHandler2 {
    final RequestTask task;

    RequestErrorCallback(RequestTask requestTask) {
        this.task = requestTask;
    }

    @Override
    public void onResult(WGAError error) {
        try {
            Logger3.info("WGAccessService", "IWGAccessService.Stub request fail code:" + error.getError().getCode() + ",msg=" + error.toString());
            this.task.request.onError(error.getError().getCode(), error.toString());
        } catch (Exception e) {
            Logger3.error("WGAccessService", e.getMessage());
        }
    }
}
