/*
 * Reads the lottery id from the activity's launch intent extra "extra.lottery.id"; the result is
 * null when the extra is absent.
 */
package com.tencent.wetalk.lottery;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LotteryIdProvider extends Lambda<String> implements Function0<String> {

    @Override
    public final String invoke() {
        return activity.getIntent().getStringExtra("extra.lottery.id");
    }

    final LotteryMainActivity activity;

    LotteryIdProvider(LotteryMainActivity activity) {
        super(0);
        this.activity = activity;
    }
}
