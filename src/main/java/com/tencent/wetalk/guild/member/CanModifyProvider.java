package com.tencent.wetalk.guild.member;

import unnamed._I;
import unnamed.oJ;

final class CanModifyProvider extends oJ implements _I {
    final RoomMemberManageRoleActivity activity;

    @Override
    public Object invoke() {
        return canModify();
    }

    public final boolean canModify() {
        // Defaults to true, so a launch without "can.modify" allows modification.
        return this.activity.getIntent().getBooleanExtra("can.modify", true);
    }

    CanModifyProvider(RoomMemberManageRoleActivity activity) {
        super(0);
        this.activity = activity;
    }
}
