/*
 * Keeps BotInfoActivity's canManageBot flag in step with the current member info. The flag is true
 * only when the member is non-null and has the MANAGE_BOT permission.
 */
package com.tencent.wetalk.bot;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.main.PermissionChecks;
import com.tencent.wetalk.main.UserPermission;

final class BotAdminObserver<T> implements Observer<GuildMemberInfo> {

    final BotInfoActivity activity;

    @Override
    public final void onChanged(GuildMemberInfo guildMemberInfo) {
        BotInfoActivity botInfoActivity = this.activity;
        // Starts as false, so a null member info clears the management right.
        boolean z = false;
        if (guildMemberInfo != null && PermissionChecks.INSTANCE.hasPermission(guildMemberInfo.permissions, UserPermission.MANAGE_BOT)) {
            z = true;
        }
        BotInfoActivity.access$setCanManageBot$p(botInfoActivity, z);
    }

    BotAdminObserver(BotInfoActivity botInfoActivity) {
        this.activity = botInfoActivity;
    }
}
