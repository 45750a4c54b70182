/*
 * Bridges an upload listener to a suspended coroutine: progress goes to a callback as a whole
 * percentage, and completion resumes the continuation with an upload result built from the
 * response.
 */
package com.tencent.wetalk.main.chat.video;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;
import unnamed.UploadListener;
import unnamed.UploadResponse;

public final class DownloadProgressCallback implements UploadListener {
    final Continuation continuation;
    final Function1 progressView;
    final String sourceUrl;
    final String localPath;

    DownloadProgressCallback(Continuation continuation, Function1 progressView, String sourceUrl, String localPath) {
        this.continuation = continuation;
        this.progressView = progressView;
        this.sourceUrl = sourceUrl;
        this.localPath = localPath;
    }

    @Override
    public void onProgress(long current, long total) {
        // Checking total avoids dividing by zero when the size is unknown; 512 of 2048 gives 25.
        if (total > 0) {
            progressView.invoke((int) (current * 100 / total));
        } else {
            progressView.invoke(0);
        }
    }

    @Override
    public void onComplete(UploadResponse result) {
        Continuation continuation1 = continuation;
        // A null response becomes code -1 with a null sign, URL and file ID, so the waiting
        // coroutine still resumes.
        int n = result != null ? result.code : -1;
        VideoUploader.UploadResult uploadResult = new VideoUploader.UploadResult(n);
        uploadResult.setSign(result != null ? result.sign : null);
        uploadResult.setUploadUrl(result != null ? result.uploadUrl : null);
        uploadResult.setFileId(result != null ? result.fileId : null);
        continuation1.resumeWith(uploadResult);
    }
}
