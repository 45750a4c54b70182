/*
 * Opens the personal page of a member row by launching PersonalActivity with the adapter's context
 * and the member's userId.
 */
package com.tencent.wetalk.lottery;

import android.content.Context;
import android.view.View;

import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.minepage.PersonalActivity;

import kotlin.jvm.internal.Intrinsics;

final class MemberClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View it) {
        PersonalActivity.Companion companion = PersonalActivity.Companion;
        Context context = adapter.getContext();
        String str = member.userId;
        // A null userId fails this check and throws instead of launching the page.
        Intrinsics.checkExpressionValueIsNotNull((Object) str, "item.userId");
        companion.launch(context, str);
    }

    final LotteryMemberAdapter adapter;

    final GuildMemberInfo member;

    MemberClickListener(LotteryMemberAdapter adapter, GuildMemberInfo member) {
        this.adapter = adapter;
        this.member = member;
    }
}
