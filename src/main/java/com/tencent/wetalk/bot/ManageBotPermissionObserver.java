/*
 * Watches the current guild member and sets BotInfoActivity's canManageBot flag from that member's
 * permissions.
 */
package com.tencent.wetalk.bot;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.main.GuildPermission;
import com.tencent.wetalk.main.PermissionChecksKt;

final class ManageBotPermissionObserver<T>
    implements Observer<GuildMemberInfo>
{

    final BotInfoActivity activity;

    @Override
    public final void onChanged(GuildMemberInfo guildmemberinfo)
    {
        // A null member gives false. Otherwise the flag is true only when the permissions include
        // MANAGE_BOT, so a later null member withdraws the permission again.
        BotInfoActivity.access$setCanManageBot$p(activity,
                guildmemberinfo != null && PermissionChecksKt.hasPermission(guildmemberinfo.permissions, GuildPermission.MANAGE_BOT));
    }

    ManageBotPermissionObserver(BotInfoActivity botinfoactivity)
    {
        activity = botinfoactivity;
    }
}
