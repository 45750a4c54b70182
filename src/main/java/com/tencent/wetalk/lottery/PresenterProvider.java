/*
 * Creates a LotteryRepository for LotteryMainActivity, keyed by the guild id of the activity's
 * current GuildInfo and given the activity as its second argument.
 */
package com.tencent.wetalk.lottery;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PresenterProvider extends Lambda<LotteryRepository> implements Function0<LotteryRepository> {

    @Override
    public final LotteryRepository invoke() {
        return new LotteryRepository(activity.getGuildInfo().getGuildId(), activity);
    }

    final LotteryMainActivity activity;

    PresenterProvider(LotteryMainActivity activity) {
        super(0);
        this.activity = activity;
    }
}
