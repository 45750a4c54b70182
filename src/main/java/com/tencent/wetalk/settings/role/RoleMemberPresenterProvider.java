/*
 * Builds the RoleMembersModel for RoleMemberAddActivity from the activity's guild info and role
 * id, and passes the activity itself as the third argument.
 */
package com.tencent.wetalk.settings.role;

import com.tencent.wetalk.httpservice.model.GuildInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RoleMemberPresenterProvider extends Lambda<RoleMembersModel> implements Function0<RoleMembersModel> {
    RoleMemberPresenterProvider(RoleMemberAddActivity activity) {
        super(0);
        this.activity = activity;
    }

    final RoleMemberAddActivity activity;

    @Override
    public final RoleMembersModel invoke() {
        GuildInfo guildInfo = activity.getGuildInfo();
        // A null guild info or role id throws here, so both must be set before this provider runs.
        Intrinsics.checkExpressionValueIsNotNull(guildInfo, "guildInfo");
        String str = activity.getRoleId();
        Intrinsics.checkExpressionValueIsNotNull((Object) str, "roleId");
        return new RoleMembersModel(guildInfo, str, activity);
    }
}
