/*
 * Function0 factory that reads the "moment_id" string extra from the activity's launch intent. It
 * returns null when the extra is absent.
 */
package com.tencent.wetalk.minepage.moment.detail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MomentIdInitializer extends Lambda<String> implements Function0<String> {
    final MomentDetailActivity activity;

    @Override
    public final String invoke() {
        return this.activity.getIntent().getStringExtra("moment_id");
    }

    MomentIdInitializer(MomentDetailActivity momentDetailActivity) {
        super(0);
        this.activity = momentDetailActivity;
    }
}
