/*
 * Variant of the member-modify adapter whose row type depends on select-all mode, the viewer's
 * ownership and whether the member can be managed.
 */
package com.tencent.wetalk.settings.role;

import android.content.Context;

import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;

import kotlin.jvm.internal.Intrinsics;

public final class OwnerRoleMemberAdapter extends BaseRoleMemberModifyAdapter {
    private final String roleId;
    private final GuildInfo guildInfo;

    public OwnerRoleMemberAdapter(Context context, String str, GuildInfo guildInfo) {
        super(context, str, guildInfo);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(str, "roleId");
        Intrinsics.checkParameterIsNotNull(guildInfo, "guildInfo");
        this.roleId = str;
        this.guildInfo = guildInfo;
    }

    @Override
    public int getMemberType(GuildMemberInfo guildMemberInfo) {
        Intrinsics.checkParameterIsNotNull(guildMemberInfo, "member");
        // The type is 0 when select-all is off. Otherwise it is 1 when the viewer is not owner,
        // the member is not the current user and the member can be managed. Else it is 2 if the
        // member is already selected and 3 if not. For example, with select-all on and the owner
        // viewing, the result is only ever 2 or 3.
        return !isSelectAll() ? 0 : (isOwner() || isCurrentUser(guildMemberInfo) || !canManage(guildMemberInfo)) ? getSelectedMembers().contains(guildMemberInfo) ? 2 : 3 : 1;
    }
}
