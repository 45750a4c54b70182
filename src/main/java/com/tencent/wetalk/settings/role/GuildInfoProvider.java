/*
 * Supplies the guild record that a RoleMemberDelActivity was started with, as a no-argument Kotlin
 * function that reads it from the launch intent.
 */
package com.tencent.wetalk.settings.role;

import com.tencent.wetalk.httpservice.model.GuildInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GuildInfoProvider extends Lambda<GuildInfo> implements Function0<GuildInfo> {
    final RoleMemberDelActivity activity;

    @Override
    public final GuildInfo invoke() {
        // The intent is read again on every call, and the result is null when it has no extra
        // under this key.
        return (GuildInfo)this.activity.getIntent().getParcelableExtra("key.guild.info");
    }

    GuildInfoProvider(RoleMemberDelActivity roleMemberDelActivity) {
        super(0);
        this.activity = roleMemberDelActivity;
    }
}
