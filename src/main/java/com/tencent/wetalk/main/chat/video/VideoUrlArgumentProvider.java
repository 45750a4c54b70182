/*
 * Supplies VideoPlayFragment's video URL lazily from the fragment arguments under "key.video.url",
 * the key that Factory.newInstance writes, and returns null when the key is absent.
 */
package com.tencent.wetalk.main.chat.video;

import android.os.Bundle;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class VideoUrlArgumentProvider extends Lambda implements Function0 {
    @Nullable
    public final String invoke() {
        VideoPlayFragment playFragment = this.fragment;
        Bundle arguments = playFragment.getArguments();
        if (arguments != null) {
            return arguments.getString("key.video.url");
        } else {
            // A fragment created without arguments throws here on the first read of the URL in
            // onInit.
            Intrinsics.throwNpe();
            return null;
        }
    }

    VideoUrlArgumentProvider(VideoPlayFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

  final VideoPlayFragment fragment;
}
