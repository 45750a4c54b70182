package com.tencent.wetalk.settings.role;

import com.tencent.wetalk.httpservice.model.GuildInfo;

import unnamed._I;
import unnamed.nJ;
import unnamed.oJ;

final class MemberAdapterProvider extends oJ<RoleMemberSelectAdapter> implements _I<RoleMemberSelectAdapter> {
    MemberAdapterProvider(RoleMemberAddActivity activity) {
        super(0);
        this.activity = activity;
    }

    final RoleMemberAddActivity activity;

    @Override
    public final RoleMemberSelectAdapter invoke() {
        String str = activity.getRoleId();
        nJ.a((Object) str, "roleId");
        GuildInfo guildInfo = activity.getGuildInfo();
        nJ.a(guildInfo, "guildInfo");
        RoleMemberSelectAdapter roleMemberSelectAdapter = new RoleMemberSelectAdapter(activity, str, guildInfo);
        roleMemberSelectAdapter.setSelectAll(true);
        roleMemberSelectAdapter.setListener(new SelectedCountListener(roleMemberSelectAdapter, this));
        return roleMemberSelectAdapter;
    }
}
