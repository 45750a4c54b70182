/*
 * Lazy initialiser that reads the target user id from the launching intent's "user.id" extra. It
 * returns null when that extra is absent.
 */
package com.tencent.wetalk.guild.member;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TargetUserIdInit extends Lambda<String> implements Function0<String> {
    final RoomMemberManageRoleActivity activity;

    @Override
    public final String invoke() {
        return this.activity.getIntent().getStringExtra("user.id");
    }

    TargetUserIdInit(RoomMemberManageRoleActivity roomMemberManageRoleActivity) {
        super(0);
        this.activity = roomMemberManageRoleActivity;
    }
}
