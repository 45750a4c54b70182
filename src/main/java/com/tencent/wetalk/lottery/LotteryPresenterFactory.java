/*
 * Creates a LotteryRepository for the history fragment, keyed by the guild id of the fragment's
 * GuildInfo and given the fragment as its second argument.
 */
package com.tencent.wetalk.lottery;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LotteryPresenterFactory extends Lambda<LotteryRepository> implements Function0<LotteryRepository> {

    @Override
    public final LotteryRepository invoke() {
        return new LotteryRepository(LotteryHistoryFragment.guildInfoOf(this.fragment).getGuildId(), fragment);
    }

    final LotteryHistoryFragment fragment;

    LotteryPresenterFactory(LotteryHistoryFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
