/*
 * Returns the role id from the removal activity's intent extra key.role.id, or null when the extra
 * is absent, and reads the intent again on every call.
 */
package com.tencent.wetalk.settings.role;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RoleIdProvider2 extends Lambda<String> implements Function0<String> {
    final RoleMemberDelActivity activity;

    @Override
    public final String invoke() {
        return activity.getIntent().getStringExtra("key.role.id");
    }

    RoleIdProvider2(RoleMemberDelActivity roleMemberDelActivity) {
        super(0);
        this.activity = roleMemberDelActivity;
    }
}
