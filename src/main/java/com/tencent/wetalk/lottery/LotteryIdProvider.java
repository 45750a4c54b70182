package com.tencent.wetalk.lottery;

import unnamed.Function0;
import unnamed.Lambda;

/**
 * Reads the lottery id from the launching intent; null when the extra is absent.
 */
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
