/*
 * Receives progress and completion callbacks from the video publisher for a single upload. When
 * the upload completes, it resumes the waiting continuation with an UploadResult. The fields hold
 * the arguments that VideoUploader.upload received, so that completion can report the upload with
 * the same path, source, type and time. Progress is converted into a whole percentage for
 * progressCallback.
 */
package com.tencent.wetalk.main.chat.video;

import kotlin.coroutines.Continuation;
import unnamed.Mapper;
import unnamed.PublishListener;
import unnamed.Result;
import unnamed.ShareInfo;
import unnamed.StringUtils;

public final class UploadCallback implements PublishListener {
    final Continuation continuation;
    final Mapper progressCallback;
    final String path;
    final int source;
    final int upLoadType;
    final int time;
    final String extraInfo;

    UploadCallback(Continuation continuation, Mapper progressCallback, String path, int source, int upLoadType, int time, String extraInfo) {
        this.continuation = continuation;
        this.progressCallback = progressCallback;
        this.path = path;
        this.source = source;
        this.upLoadType = upLoadType;
        this.time = time;
        this.extraInfo = extraInfo;
    }

    @Override
    public void onPublishProgress(long uploadedBytes, long totalBytes) {
        // Percent is computed in long arithmetic: 3 MB uploaded of 12 MB gives 25. A total of zero
        // or less reports 0 instead of dividing by zero.
        if (totalBytes > 0) {
            this.progressCallback.invoke(Integer.valueOf((int) ((uploadedBytes * 100) / totalBytes)));
        } else {
            this.progressCallback.invoke(0);
        }
    }

    @Override
    public void onPublishComplete(ShareInfo kShareInfo) {
        // The analytics report goes out before either outcome, so every completion is reported,
        // whether it succeeds or fails.
        VideoUploader.accessReportUpload(VideoUploader.INSTANCE, this.path, this.source, this.upLoadType, this.time);
        boolean urlBlank = kShareInfo == null || kShareInfo.imageUrl == null || StringUtils.isBlank(kShareInfo.imageUrl);
        boolean errorMessageBlank = kShareInfo == null || kShareInfo.targetUrl == null || StringUtils.isBlank(kShareInfo.targetUrl);
        // imageUrl must be non-blank; targetUrl may be blank. Otherwise the result is -1 whatever
        // status says.
        if (urlBlank) {
            Continuation continuation = this.continuation;
            VideoUploader.UploadResult result = new VideoUploader.UploadResult(-1);
            Result.Companion companion = Result.Companion;
            // The result code -1 here does not depend on the publisher's status.
            continuation.resumeWith(result);
            return;
        }
        Continuation continuation2;
        String url;
        String errorMessage;
        String fileId;
        continuation2 = this.continuation;
        // The share info's status becomes the result code. imageUrl maps to url, targetUrl to
        // errorMessage, and summary to fileId.
        int status = kShareInfo == null ? -1 : kShareInfo.status;
        VideoUploader.UploadResult result2 = new VideoUploader.UploadResult(status);
        if (kShareInfo == null) {
            url = null;
        } else {
            url = kShareInfo.imageUrl;
        }
        result2.setUrl(url);
        if (kShareInfo == null) {
            errorMessage = null;
        } else {
            errorMessage = kShareInfo.targetUrl;
        }
        result2.setErrorMessage(errorMessage);
        if (kShareInfo == null) {
            fileId = null;
        } else {
            fileId = kShareInfo.summary;
        }
        result2.setFileId(fileId);
        Result.Companion companion2 = Result.Companion;
        continuation2.resumeWith(result2);
    }
}
