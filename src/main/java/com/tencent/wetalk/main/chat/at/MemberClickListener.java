/*
 * Row click handler that AtMemberSearchAdapter creates on each bind, holding that row's member and
 * position. On click it reads the adapter's item click function at that moment and calls it with
 * the member, the position and false. With no function set, the click does nothing.
 */
package com.tencent.wetalk.main.chat.at;

import android.view.View;

import com.tencent.wetalk.httpservice.model.MemberInfoNew;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

final class MemberClickListener implements View.OnClickListener {
    final AtMemberSearchAdapter adapter;
    final MemberInfoNew member;
    final int position;

    @Override
    public final void onClick(View it) {
        Function3<MemberInfoNew, Integer, Boolean, Unit> itemClickListener = adapter.getItemClickListener();
        if (itemClickListener != null) {
            Unit invoke = itemClickListener.invoke(member, Integer.valueOf(position), false);
        }
    }

    MemberClickListener(final AtMemberSearchAdapter adapter, final MemberInfoNew member, final int position) {
        this.adapter = adapter;
        this.member = member;
        this.position = position;
    }
}
