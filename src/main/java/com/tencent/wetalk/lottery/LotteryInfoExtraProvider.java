/*
 * Lazily reads the detail fragment's LotteryInfo from its arguments under "extra.lottery.info".
 * Unlike the guild and member providers, it also throws when the key is absent, so the lottery
 * info must always be supplied.
 */
package com.tencent.wetalk.lottery;

import android.os.Bundle;
import android.os.Parcelable;

import com.tencent.wetalk.httpservice.model.LotteryInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 抽奖参数，只能从参数提供
 */
final class LotteryInfoExtraProvider extends Lambda<LotteryInfo> implements Function0<LotteryInfo> {
    final LotteryDetailFragment fragment;

    @Override
    public final LotteryInfo invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            Parcelable parcelable = arguments.getParcelable("extra.lottery.info");
            if (parcelable != null) {
                return (LotteryInfo) parcelable;
            }
            // A bundle that exists but has no lottery entry still ends in a null-pointer exception
            // rather than returning null.
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    LotteryInfoExtraProvider(LotteryDetailFragment lotteryDetailFragment) {
        super(0);
        this.fragment = lotteryDetailFragment;
    }
}
