/*
 * Reads the role id string that a RoleMemberAddActivity was launched with from its intent on each
 * invoke, and returns null when the extra is absent.
 */
package com.tencent.wetalk.settings.role;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RoleIdProvider extends Lambda<String> implements Function0<String> {
    final RoleMemberAddActivity activity;

    @Override
    public final String invoke() {
        return this.activity.getIntent().getStringExtra("key.role.id");
    }

    RoleIdProvider(RoleMemberAddActivity roleMemberAddActivity) {
        super(0);
        this.activity = roleMemberAddActivity;
    }
}
