/*
 * OkHttp callback for the request that starts an upload. Failures are reported as error 1001. A
 * non-2xx response also cancels the upload under its upload id. A successful body is handed to
 * onInitSucceeded, which continues the upload.
 */
package com.tencent.wetalk.core.videoupload.impl;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class InitUploadCallback implements Callback {

    final VideoUploader uploader;

    InitUploadCallback(VideoUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.e("TVC-Client", "initUploadUGC->onFailure: " + e.toString());
        uploader.reportError(1001, e.toString());
        // The HTTP-code slot receives 1 because a transport failure has no status code. Unlike the
        // non-2xx path, no cancel request is sent here.
        uploader.report(ReportAction.INIT_UGC, 1001, 1, "", e.toString(), uploader.startTimeMs, System.currentTimeMillis()-uploader.startTimeMs, uploader.params.getVideoBytes(), uploader.params.getTotalBytes(), uploader.params.getSliceCount(), "");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (!response.isSuccessful()) {
            uploader.reportError(1001, "HTTP Code:" + response.code());
            uploader.report(ReportAction.INIT_UGC, 1001, response.code(), "", "HTTP Code:" + response.code(), uploader.startTimeMs, System.currentTimeMillis()-uploader.startTimeMs, uploader.params.getVideoBytes(), uploader.params.getTotalBytes(), uploader.params.getSliceCount(), "");
            // The upload is cancelled only for an HTTP error response, after both reports have
            // been made.
            uploader.cancelUpload(uploader.params.getUploadId(), "", "");
            Log.e("TVC-Client", "initUploadUGC->http code: " + response.code());
            // Closing releases the connection before the IOException is thrown back to OkHttp.
            response.close();
            throw new IOException(response + "");
        } else {
            uploader.onInitSucceeded(response.body().string());
        }
    }
}
