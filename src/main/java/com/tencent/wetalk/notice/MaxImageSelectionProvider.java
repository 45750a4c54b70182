/*
 * Zero-argument function returning the guild_notice_image_max_selection integer resource, read
 * from the create-notice activity's resources on each call.
 */
package com.tencent.wetalk.notice;

import com.tencent.wetalk.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MaxImageSelectionProvider extends Lambda implements Function0 {
    final CreateNoticeActivity activity;

    public final int invokeInt() {
        return this.activity.getResources().getInteger(R.integer.guild_notice_image_max_selection);
    }

    MaxImageSelectionProvider(CreateNoticeActivity createNoticeActivity) {
        super(0);
        this.activity = createNoticeActivity;
    }

    @Override
    public Object invoke() {
        return Integer.valueOf(invokeInt());
    }
}
