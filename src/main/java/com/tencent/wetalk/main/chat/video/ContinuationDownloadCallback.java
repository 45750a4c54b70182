/*
 * Bridges a download callback to a suspended coroutine: a failure resumes the stored continuation
 * with false, a success with true, and progress reports do nothing.
 * VideoCacheManager.downloadAndWait creates it, and its caller stays suspended until one of these
 * results arrives.
 */
package com.tencent.wetalk.main.chat.video;

import com.tencent.wetalk.update.DownloadHelper;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;
import kotlin.Result;

public final class ContinuationDownloadCallback implements DownloadHelper.DownloadListener {
    @Override
    public void onFailure() {
        Continuation target = this.continuation;
        Boolean downloaded = false;
        Result.Companion companion = Result.Companion;
        target.resumeWith(downloaded);
    }

    @Override
    public void onSuccess(@NotNull String filePath) {
        // The file path is not passed on, so the waiting caller only learns whether the download
        // succeeded.
        Continuation target = this.continuation;
        Boolean downloaded = true;
        Result.Companion companion = Result.Companion;
        target.resumeWith(downloaded);
    }

    @Override
    public void onProgress(int progress) {
    }

    ContinuationDownloadCallback(Continuation continuation) {
        this.continuation = continuation;
    }

  final Continuation continuation;
}
