/*
 * Row click handler for RoomMemberAdapter. It forwards the member and row position fixed at
 * construction to the adapter's item click callback with false as the third argument, which sets
 * it apart from the more-button handler that passes true.
 */
package com.tencent.wetalk.guild.member;

import android.view.View;

import com.tencent.wetalk.httpservice.model.MemberInfoNew;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

final class MemberItemClickListener implements View.OnClickListener {
    final RoomMemberAdapter adapter;

    @Override
    public final void onClick(View view) {
        Function3<MemberInfoNew, Integer, Boolean, Unit> function3 = this.adapter.getItemClickListener();
        // The callback is optional, and with none set the click is dropped.
        if (function3 != null) {
            Unit unit = function3.invoke(this.member, Integer.valueOf(this.position), Boolean.valueOf(false));
        }
    }

    MemberItemClickListener(RoomMemberAdapter roomMemberAdapter, MemberInfoNew memberInfoNew, int i) {
        this.adapter = roomMemberAdapter;
        this.member = memberInfoNew;
        this.position = i;
    }

    final MemberInfoNew member;
    final int position;
}
