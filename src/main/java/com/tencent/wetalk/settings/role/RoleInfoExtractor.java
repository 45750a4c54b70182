package com.tencent.wetalk.settings.role;

import com.tencent.wetalk.httpservice.model.RoleInfo;

import unnamed._I;
import unnamed.oJ;

final class RoleInfoExtractor extends oJ<RoleInfo> implements _I<RoleInfo> {
    RoleInfoExtractor(RoleModifyActivity activity) {
        super(0);
        this.activity = activity;
    }

    final RoleModifyActivity activity;

    @Override
    public final RoleInfo invoke() {
        return (RoleInfo) activity.getIntent().getParcelableExtra("EXTRA_ROLE_INFO");
    }
}
