/*
 * Reads the moment_comment_max_len integer resource from the activity, as a no-argument function.
 */
package com.tencent.wetalk.minepage.moment.create;

import com.tencent.wetalk.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CommentMaxLengthProvider extends Lambda implements Function0 {
    final CreateMomentActivity activity;

    @Override
    public Object invoke() {
        // This Function0 is untyped, so invoke boxes the int into an Integer.
        return Integer.valueOf(getCommentMaxLength());
    }

    public final int getCommentMaxLength() {
        // The resource is read again on every call; nothing is cached.
        return this.activity.getResources().getInteger(R.integer.moment_comment_max_len);
    }

    CommentMaxLengthProvider(CreateMomentActivity createMomentActivity) {
        super(0);
        this.activity = createMomentActivity;
    }
}
