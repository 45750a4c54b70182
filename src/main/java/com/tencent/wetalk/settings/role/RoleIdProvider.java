package com.tencent.wetalk.settings.role;

import unnamed.Function0;
import unnamed.Lambda;

final class RoleIdProvider extends Lambda<String> implements Function0<String> {
    final RoleMemberAddActivity activity;

    @Override
    public final String invoke() {
        // Null when the starting intent did not put this extra.
        return this.activity.getIntent().getStringExtra("key.role.id");
    }

    RoleIdProvider(RoleMemberAddActivity roleMemberAddActivity) {
        super(0);
        this.activity = roleMemberAddActivity;
    }
}
