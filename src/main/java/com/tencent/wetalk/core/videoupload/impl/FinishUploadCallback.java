/*
 * OkHttp callback for the request that finishes the upload. A transport failure or a non-2xx
 * response is reported as error 1005. A successful response's body is passed to the uploader's
 * onUploadFinished.
 */
package com.tencent.wetalk.core.videoupload.impl;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class FinishUploadCallback implements Callback {

    final VideoUploader uploader;

    FinishUploadCallback(VideoUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.i("TVC-Client", "FinishUploadUGC: fail" + e.toString());
        uploader.reportError(1005, e.toString());
        // The HTTP-code slot receives 1 here because there is no response to take a status code
        // from.
        uploader.report(ReportAction.FINISH_UGC, 1005, 1, "", e.toString(), uploader.startTimeMs, System.currentTimeMillis()-uploader.startTimeMs, uploader.params.getVideoBytes(), uploader.params.getTotalBytes(), uploader.params.getSliceCount(), "");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (!response.isSuccessful()) {
            uploader.reportError(1005, "HTTP Code:" + response.code());
            Log.e("TVC-Client", "FinishUploadUGC->http code: " + response.code());
            uploader.report(ReportAction.FINISH_UGC, 1005, response.code(), "", "HTTP Code:" + response.code(), uploader.startTimeMs, System.currentTimeMillis()-uploader.startTimeMs, uploader.params.getVideoBytes(), uploader.params.getTotalBytes(), uploader.params.getSliceCount(), "");
            // The response is closed before the exception is thrown so its connection is released.
            // The thrown IOException goes to OkHttp's dispatcher, not back to onFailure.
            response.close();
            throw new IOException(response + "");
        } else {
            Log.i("TVC-Client", "FinishUploadUGC Suc onResponse body : " + response.body().toString());
            // body().string() reads and closes the body; it can be consumed only once.
            uploader.onUploadFinished(response.body().string());
        }
    }
}
