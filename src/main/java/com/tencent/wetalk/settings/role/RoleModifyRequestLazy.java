/*
 * Creates a new BotDialog on the RoleModifyActivity's context each time invoke runs, as a
 * no-argument Kotlin function; reuse is up to whoever holds it.
 */
package com.tencent.wetalk.settings.role;

import unnamed.BotDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RoleModifyRequestLazy extends Lambda<BotDialog> implements Function0<BotDialog> {
    final RoleModifyActivity activity;

    @Override
    public final BotDialog invoke() {
        return new BotDialog(this.activity.getContext());
    }

    RoleModifyRequestLazy(RoleModifyActivity roleModifyActivity) {
        super(0);
        this.activity = roleModifyActivity;
    }
}
