/*
 * Reports, as a lazily invoked no-argument function, whether the video is online, using the
 * activity's launch intent. A missing "key.is.online" extra counts as online because the default
 * passed is true.
 */
package com.tencent.wetalk.main.chat.video;

import android.content.Intent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OnlineFlagProvider extends Lambda implements Function0 {
    public final boolean isOnline() {
        VideoPlayActivity playActivity = this.activity;
        Intent intent = playActivity.getIntent();
        if (intent != null) {
            return intent.getBooleanExtra("key.is.online", true);
        } else {
            // A null intent throws, so this return of true never runs.
            Intrinsics.throwNpe();
            return true;
        }
    }

    @Override
    public Object invoke() {
        // Boxing the boolean lets this object serve as a plain Function0 returning Object.
        return this.isOnline();
    }

    OnlineFlagProvider(VideoPlayActivity activity) {
        super(0);
        this.activity = activity;
    }

  final VideoPlayActivity activity;
}
