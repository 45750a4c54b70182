/*
 * Reads the guild id for the role-management screen from the "guild.id" intent extra, a different
 * key from the "extra.guild.id" the search screens use; null if absent.
 */
package com.tencent.wetalk.guild.member;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ManageGuildIdProvider extends Lambda<String> implements Function0<String> {
    final RoomMemberManageRoleActivity activity;

    @Override
    public final String invoke() {
        return this.activity.getIntent().getStringExtra("guild.id");
    }

    ManageGuildIdProvider(RoomMemberManageRoleActivity activity) {
        super(0);
        this.activity = activity;
    }
}
