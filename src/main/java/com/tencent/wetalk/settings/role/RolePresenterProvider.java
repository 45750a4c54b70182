package com.tencent.wetalk.settings.role;

import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.httpservice.model.RoleInfo;

import unnamed._I;
import unnamed.nJ;
import unnamed.oJ;

final class RolePresenterProvider extends oJ<RoleMemberPreviewController> implements _I<RoleMemberPreviewController> {
    RolePresenterProvider(RoleModifyActivity activity) {
        super(0);
        this.activity = activity;
    }

    final RoleModifyActivity activity;

    @Override
    public final RoleMemberPreviewController invoke() {
        GuildInfo guildInfo = activity.getGuildInfo();
        nJ.a(guildInfo, "guildInfo");
        RoleInfo extraRoleInfo = activity.getExtraRoleInfo();
        nJ.a(extraRoleInfo, "extraRoleInfo");
        return new RoleMemberPreviewController(guildInfo, extraRoleInfo);
    }
}
