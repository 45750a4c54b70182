/*
 * Gives, as a no-argument function, the "key.is.online" flag from the video activity's launch
 * intent, and reads an absent extra as true. Its logic matches OnlineFlagProvider line for line.
 */
package com.tencent.wetalk.main.chat.video;

import android.content.Intent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OnlineStatusProvider extends Lambda implements Function0 {
    public final boolean isOnline() {
        VideoPlayActivity playActivity = this.activity;
        Intent intent = playActivity.getIntent();
        if (intent != null) {
            return intent.getBooleanExtra("key.is.online", true);
        } else {
            // Throws a NullPointerException when the activity has no intent, so the trailing
            // return is never reached.
            Intrinsics.throwNpe();
            return true;
        }
    }

    @Override
    public Object invoke() {
        // Returns the flag boxed, so callers can treat this as a Function0 returning Object.
        return this.isOnline();
    }

    OnlineStatusProvider(VideoPlayActivity activity) {
        super(0);
        this.activity = activity;
    }

  final VideoPlayActivity activity;
}
