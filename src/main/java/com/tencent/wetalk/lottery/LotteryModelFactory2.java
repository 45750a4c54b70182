/*
 * Lazy initializer that creates the create fragment's LotteryRepository for the fragment's guild
 * id, passing the fragment itself as the repository's second argument.
 */
package com.tencent.wetalk.lottery;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LotteryModelFactory2 extends Lambda<LotteryRepository> implements Function0<LotteryRepository> {
    final LotteryCreateFragment owner;

    @Override
    public final LotteryRepository invoke() {
        return new LotteryRepository(this.owner.getGuildInfo().getGuildId(), this.owner);
    }

    LotteryModelFactory2(LotteryCreateFragment lotteryCreateFragment) {
        super(0);
        this.owner = lotteryCreateFragment;
    }
}
