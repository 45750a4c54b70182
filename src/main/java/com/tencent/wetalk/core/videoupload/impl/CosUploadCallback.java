/*
 * Handles the result of uploading to object storage. On success it reports the upload step with
 * code 0 and the elapsed time since startTimeMs, then hands the response to
 * VideoUploader.handleCosResponse. On failure it builds an error text, reports error 1004 to the
 * uploader, and logs a failed upload step.
 */
package com.tencent.wetalk.core.videoupload.impl;

import unnamed.CloudClientError;
import unnamed.CosRequestBase;
import unnamed.CosServiceException;
import unnamed.ResponseHandler;
import unnamed.ResponseListener;

class CosUploadCallback implements ResponseListener {

    final VideoUploader uploader;

    CosUploadCallback(VideoUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void onSuccess(CosRequestBase request, ResponseHandler result) {
        // The success report is sent before the response is handled, so timing covers only the
        // upload itself.
        uploader.report(ReportAction.UPLOAD_COS, 0, 0, "", "", uploader.startTimeMs, System.currentTimeMillis()-uploader.startTimeMs, uploader.params.getCoverBytes(), uploader.params.getCoverOffset(), uploader.params.getCoverTotal(), "");
        VideoUploader.handleCosResponse(uploader, result);
    }

    @Override
    public void onFail(CosRequestBase request, CloudClientError clientError, CosServiceException serviceException) {
        StringBuilder sb = new StringBuilder();
        String errorCode;
        // A client-side error takes precedence; only when it is null are the service exception's
        // text and error code used.
        if (clientError != null) {
            sb.append(clientError.getMessage());
            errorCode = "CosXmlClientException";
        } else {
            sb.append(serviceException.toString());
            errorCode = serviceException.getErrorCode();
        }
        uploader.reportError(1004, "cos upload error:" + sb.toString());
        uploader.report(ReportAction.UPLOAD_COS, 1004, 0, errorCode, sb.toString(), uploader.startTimeMs, System.currentTimeMillis()-uploader.startTimeMs, uploader.params.getCoverBytes(), uploader.params.getCoverOffset(), uploader.params.getCoverTotal(), "");
    }
}
