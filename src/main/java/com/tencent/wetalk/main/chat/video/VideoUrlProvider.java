/*
 * Lazily reads the video URL from the "video_url" extra of the video activity's launch intent,
 * giving null when that extra is missing.
 */
package com.tencent.wetalk.main.chat.video;

import android.content.Intent;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class VideoUrlProvider extends Lambda implements Function0 {
    @Nullable
    public final String invoke() {
        VideoPlayActivity playActivity = this.activity;
        Intent intent = playActivity.getIntent();
        if (intent != null) {
            return intent.getStringExtra("video_url");
        } else {
            // A null intent throws a NullPointerException, so the null return after it never runs.
            Intrinsics.throwNpe();
            return null;
        }
    }

    VideoUrlProvider(VideoPlayActivity activity) {
        super(0);
        this.activity = activity;
    }

  final VideoPlayActivity activity;
}
