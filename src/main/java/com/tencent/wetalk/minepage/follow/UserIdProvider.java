/*
 * Zero-argument supplier that returns the "user_id" string extra of the activity's launching
 * intent, or null when no such extra was passed.
 */
package com.tencent.wetalk.minepage.follow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UserIdProvider extends Lambda<String> implements Function0<String> {
    final FollowActivity activity;

    UserIdProvider(FollowActivity followActivity) {
        super(0);
        this.activity = followActivity;
    }

    @Override
    public final String invoke() {
        return this.activity.getIntent().getStringExtra("user_id");
    }
}
