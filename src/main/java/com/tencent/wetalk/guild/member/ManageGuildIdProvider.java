package com.tencent.wetalk.guild.member;

import unnamed._I;
import unnamed.oJ;

final class ManageGuildIdProvider extends oJ<String> implements _I<String> {
    final RoomMemberManageRoleActivity activity;

    @Override
    public final String invoke() {
        // Uses the key "guild.id", not the "extra.guild.id" key that the search screens read.
        return this.activity.getIntent().getStringExtra("guild.id");
    }

    ManageGuildIdProvider(RoomMemberManageRoleActivity activity) {
        super(0);
        this.activity = activity;
    }
}
