/*
 * Reads the "author_id" string extra from the activity's launch intent on every invoke. It returns
 * null when the intent carries no such extra.
 */
package com.tencent.wetalk.minepage.moment.detail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AuthorIdProvider extends Lambda<String> implements Function0<String> {
    AuthorIdProvider(MomentDetailActivity momentDetailActivity) {
        super(0);
        this.activity = momentDetailActivity;
    }

    final MomentDetailActivity activity;

    @Override
    public final String invoke() {
        return activity.getIntent().getStringExtra("author_id");
    }
}
