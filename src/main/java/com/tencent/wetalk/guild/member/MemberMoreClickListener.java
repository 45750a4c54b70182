/*
 * Click handler for a row's more-operation button in RoomMemberAdapter. It sends the member and
 * position fixed at construction to the adapter's item click callback with true as the third
 * argument, which marks the call as coming from that button.
 */
package com.tencent.wetalk.guild.member;

import android.view.View;

import com.tencent.wetalk.httpservice.model.MemberInfoNew;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

final class MemberMoreClickListener implements View.OnClickListener {
    final RoomMemberAdapter adapter;

    @Override
    public final void onClick(View view) {
        Function3<MemberInfoNew, Integer, Boolean, Unit> function3 = this.adapter.getItemClickListener();
        // With no callback set, the click does nothing.
        if (function3 != null) {
            Unit unit = function3.invoke(this.member, Integer.valueOf(this.position), Boolean.valueOf(true));
        }
    }

    MemberMoreClickListener(RoomMemberAdapter roomMemberAdapter, MemberInfoNew memberInfoNew, int i) {
        this.adapter = roomMemberAdapter;
        this.member = memberInfoNew;
        this.position = i;
    }

    final MemberInfoNew member;
    final int position;
}
