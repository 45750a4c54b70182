/*
 * Same member list as LotteryMemberAdapter, differing only in the member row layout:
 * item_lottery_user replaces item_lottery_user_admin, while the header and all binding come from
 * the parent class.
 */
package com.tencent.wetalk.lottery;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder;
import com.tencent.wetalk.R;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.httpservice.model.LotteryPrizeInfo;

import kotlin.jvm.internal.Intrinsics;

public final class LotteryUserAdapter extends LotteryMemberAdapter {

    private final GuildInfo guildInfo2;

    private final int role2;

    private final LotteryPrizeInfo prizeInfo2;

    @Override
    public RecyclerView.ViewHolder createMemberViewHolder(ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        return new SimpleViewHolder(parent, R.layout.item_lottery_user);
    }

    /**
     * Arguments go unchanged to the parent constructor, which checks guildInfo and prizeInfo for
     * null.
     */
    public LotteryUserAdapter(Context context, GuildInfo guildInfo, int role, LotteryPrizeInfo prizeInfo) {
        super(context, guildInfo, role, prizeInfo);
        this.guildInfo2 = guildInfo;
        this.role2 = role;
        this.prizeInfo2 = prizeInfo;
    }
}
