/*
 * Singleton that uploads a local video through VideoPublisher and returns an UploadResult through
 * a Kotlin continuation. upload gets an upload signature, reusing a cached one for up to five
 * minutes. With no signature it finishes with code -1. Otherwise it starts publishing with an
 * UploadCallback, which later resumes the continuation and sends an analytics event through
 * reportUpload. A nonzero return from publishVideo finishes at once with that value as the code.
 */
package com.tencent.wetalk.main.chat.video;

import android.os.Build;
import android.text.TextUtils;

import com.tencent.wetalk.core.CoreApplication;
import com.tencent.wetalk.core.httpservice.DataResponse;
import com.tencent.wetalk.httpservice.HttpServices;
import com.tencent.wetalk.httpservice.model.EventReporter;
import com.tencent.wetalk.httpservice.model.ReportEventId;
import com.tencent.wetalk.httpservice.model.VideoUploadInfo;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Mapper;
import unnamed.NetworkUtils;
import unnamed.PublishParam;
import unnamed.Result;
import unnamed.SafeContinuation;
import kotlin.TuplesKt;
import kotlin.Unit;
import unnamed.VideoPublisher;

public final class VideoUploader {

    /**
     * equals, hashCode and toString look only at code. Two results with the same code but
     * different URLs are equal.
     */
    public final static class UploadResult {
        private final int code;

        private String url;
        private String errorMessage;
        private String fileId;

        public UploadResult(int code) {
            this.code = code;
        }

        public final int getCode() {
            return code;
        }

        public final String getErrorMessage() {
            return errorMessage;
        }

        public final void setUrl(String url) {
            this.url = url;
        }

        public final String getUrl() {
            return url;
        }

        public final void setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public final void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public final String getFileId() {
            return fileId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof UploadResult)) {
                return false;
            } else {
                return getCode() == ((UploadResult) other).getCode();
            }
        }

        @Override
        public int hashCode() {
            return getCode();
        }

        @Override
        public String toString() {
            return "UploadResult(code=" + getCode() + ")";
        }

        public static final Companion Companion = new Companion(null);

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

    }

    public static final VideoUploader INSTANCE = new VideoUploader();

    /**
     * Shared by every upload. lastUploadTime records when the signature was fetched, not when an
     * upload ran.
     */
    private static String cachedSign = "";
    private static long lastUploadTime = 0;

    private VideoUploader() {
    }

    public static final void accessReportUpload(VideoUploader uploader, String path, int source, int upLoadType, int time) {
        uploader.reportUpload(path, source, upLoadType, time);
    }

    /**
     * Follows the Kotlin continuation convention: it returns the UploadResult when it is already
     * known, or COROUTINE_SUSPENDED, in which case the continuation is resumed later by
     * UploadCallback.
     */
    public final Object upload(int source, int upLoadType, int time, String path, String extraInfo, Mapper<? super Integer, Unit> progressCallback, Continuation<? super UploadResult> continuation) {
        SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted((Continuation) continuation));
        String sign;
        // The upload signature is reused for up to five minutes.
        if (!TextUtils.isEmpty(cachedSign) && System.currentTimeMillis() - lastUploadTime < 300000) {
            // Signature fetched at time t: a call at t+299999 ms reuses it, while a call at
            // t+300000 ms fetches a new one.
            sign = cachedSign;
        } else {
            // An empty or null signature is cached too, but the isEmpty check forces a fresh fetch
            // on the next call.
            sign = requestSign();
            cachedSign = sign;
            lastUploadTime = System.currentTimeMillis();
        }

        // No signature means nothing is published, and the caller gets code -1 at once.
        if (TextUtils.isEmpty(sign)) {
            UploadResult result = new UploadResult(-1);
            Result.Companion companion = Result.Companion;
            safeContinuation.resumeWith(result);
        } else {
            VideoPublisher videoVUGCUpload = new VideoPublisher(CoreApplication.get(), "independence_android");
            videoVUGCUpload.setListener(new UploadCallback(safeContinuation, progressCallback, path, source, upLoadType, time, extraInfo));

            PublishParam videoParams = new PublishParam();
            videoParams.signature = sign;
            videoParams.videoPath = path;
            videoParams.extraInfo = extraInfo;
            // A nonzero return means publishing did not start, and that value becomes the result
            // code.
            int result = videoVUGCUpload.publishVideo(videoParams);
            if (result != 0) {
                UploadResult r = new UploadResult(result);
                Result.Companion companion = Result.Companion;
                safeContinuation.resumeWith(r);
            }
        }

        // Returns the result when resumeWith already ran in this call, and COROUTINE_SUSPENDED
        // otherwise.
        Object isCoroutineSuspended = safeContinuation.getOrThrow();
        if (isCoroutineSuspended == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }

        return isCoroutineSuspended;
    }

    private final String requestSign() {
        // Runs the request with execute on the calling thread. A response without data yields a
        // null signature.
        DataResponse<VideoUploadInfo> kResponse = HttpServices.getWeTalkService().getVideoUploadInfo().execute();
        VideoUploadInfo data = kResponse.data;
        return data != null ? data.getSign() : null;
    }

    /**
     * Skipped when offline. size is 0 when the file is gone. time is sent in seconds, so 12500
     * becomes 12. environment is 0 on Wi-Fi and 1 otherwise.
     */
    private final void reportUpload(String path, int source, int upLoadType, int time) {
        if (!NetworkUtils.isConnected(CoreApplication.get())) {
            return;
        }
        File file = new File(path);
        long length = file.exists() ? file.length() : 0;
        int wifiFlag = NetworkUtils.isWifi(CoreApplication.get()) ? 0 : 1;
        String model = Build.MODEL;
        EventReporter.reportEvent(ReportEventId.VIDEO_UPLOAD, TuplesKt.to("source", source), TuplesKt.to("upLoad_type", upLoadType), TuplesKt.to("size", length), TuplesKt.to("time", time / 1000), TuplesKt.to("environment", wifiFlag), TuplesKt.to("model", model));
    }
}
