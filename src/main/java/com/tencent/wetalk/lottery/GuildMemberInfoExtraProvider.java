/*
 * Lazily reads the detail fragment's GuildMemberInfo from its arguments under "extra.member.info".
 * An absent key returns null instead of throwing. Only a missing argument bundle throws.
 */
package com.tencent.wetalk.lottery;

import android.os.Bundle;

import com.tencent.wetalk.httpservice.model.GuildMemberInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 用户信息
 */
final class GuildMemberInfoExtraProvider extends Lambda<GuildMemberInfo> implements Function0<GuildMemberInfo> {
    final LotteryDetailFragment fragment;

    @Override
    public final GuildMemberInfo invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return (GuildMemberInfo) arguments.getParcelable("extra.member.info");
        }
        Intrinsics.throwNpe();
        throw null;
    }

    GuildMemberInfoExtraProvider(LotteryDetailFragment lotteryDetailFragment) {
        super(0);
        this.fragment = lotteryDetailFragment;
    }
}
