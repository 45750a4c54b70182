package com.tencent.wetalk.settings.role;

import com.tencent.wetalk.httpservice.model.GuildInfo;

import unnamed._I;
import unnamed.nJ;
import unnamed.oJ;

final class RoleMemberPresenterProvider extends oJ<RoleMembersModel> implements _I<RoleMembersModel> {
    RoleMemberPresenterProvider(RoleMemberAddActivity activity) {
        super(0);
        this.activity = activity;
    }

    final RoleMemberAddActivity activity;

    @Override
    public final RoleMembersModel invoke() {
        GuildInfo guildInfo = activity.getGuildInfo();
        nJ.a(guildInfo, "guildInfo");
        String str = activity.getRoleId();
        nJ.a((Object) str, "roleId");
        return new RoleMembersModel(guildInfo, str, activity);
    }
}
