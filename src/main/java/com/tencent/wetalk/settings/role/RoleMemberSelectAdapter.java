/*
 * Gives each guild member a row type in a member list tied to one role and one guild. The type
 * depends on ownership, management rights, the member's role ids and the current selection.
 */
package com.tencent.wetalk.settings.role;

import android.content.Context;

import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RoleMemberSelectAdapter extends BaseRoleMemberModifyAdapter {
    private final String roleId;
    private final GuildInfo guildInfo;

    @Override
    public int getMemberType(GuildMemberInfo member) {
        Intrinsics.checkParameterIsNotNull(member, "member");
        boolean owner = isOwner();
        int type = 1;
        // Worked case: for the owner, a member without the role gets 2 or 3 and one who already
        // holds it gets 1; for a non-owner, any other member they can manage gets 1.
        if (owner || isCurrentUser(member) || !canManage(member)) {
            List<String> roleIdList = member.roleIdList;
            // Members not yet in this role are either selected (2) or selectable (3)
            if (roleIdList != null ? !roleIdList.contains(roleId) : true) {
                type = getSelectedMembers().contains(member) ? 2 : 3;
            }
        }
        return type;
    }

    public RoleMemberSelectAdapter(Context context, String roleId, GuildInfo guildInfo) {
        super(context, roleId, guildInfo);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(roleId, "roleId");
        Intrinsics.checkParameterIsNotNull(guildInfo, "guildInfo");
        this.roleId = roleId;
        this.guildInfo = guildInfo;
    }
}
