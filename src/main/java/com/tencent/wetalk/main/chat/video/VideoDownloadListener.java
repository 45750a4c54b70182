/*
 * Receives download results for the video activity: success hides the loading indicator and plays
 * the downloaded file, and failure shows a network error toast and hides loading.
 */
package com.tencent.wetalk.main.chat.video;

import com.tencent.wetalk.R;

import org.jetbrains.annotations.NotNull;

import unnamed.CommonToast;

public final class VideoDownloadListener implements VideoCacheManager.DownloadListener {
    @Override
    public void onSuccess(@NotNull String url, @NotNull String filePath) {

        activity.hideLoading();
      activity.play(filePath);
    }

    @Override
    public void onFail(@NotNull String url) {
        // Failure feedback is skipped while the activity is being destroyed or finishing, so a
        // closing screen gets no toast; the success path has no such check.
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            CommonToast.showToast(activity.getString(R.string.network_error, -10100));
            activity.hideLoading();

        }
    }


    VideoDownloadListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

  final VideoPlayActivity activity;
}
