/*
 * Zero-argument function returning the guild_notice_max_len integer resource, read from the
 * create-notice activity's resources each time it is invoked.
 */
package com.tencent.wetalk.notice;

import com.tencent.wetalk.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MaxLengthProvider extends Lambda implements Function0 {
    final CreateNoticeActivity activity;

    public final int invokeInt() {
        return this.activity.getResources().getInteger(R.integer.guild_notice_max_len);
    }

    MaxLengthProvider(CreateNoticeActivity createNoticeActivity) {
        super(0);
        this.activity = createNoticeActivity;
    }

    @Override
    public Object invoke() {
        return Integer.valueOf(invokeInt());
    }
}
