/*
 * Reads the boolean extra "key.show.edit" from a RoleMemberAddActivity's intent, with false when
 * the extra is absent.
 */
package com.tencent.wetalk.settings.role;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShowEditProvider extends Lambda implements Function0 {
    final RoleMemberAddActivity activity;

    public final boolean isShowEdit() {
        return this.activity.getIntent().getBooleanExtra("key.show.edit", false);
    }

    @Override
    public Object invoke() {
        // The flag is boxed because the untyped Function0 returns Object.
        return Boolean.valueOf(isShowEdit());
    }

    ShowEditProvider(RoleMemberAddActivity roleMemberAddActivity) {
        super(0);
        this.activity = roleMemberAddActivity;
    }
}
