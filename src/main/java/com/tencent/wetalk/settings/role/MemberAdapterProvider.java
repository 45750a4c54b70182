/*
 * Builds the selection adapter for RoleMemberAddActivity from the activity's role id and guild
 * info, turns on select-all, and wires a count listener that drives the title button. The activity
 * must already have both values, because the null checks throw otherwise.
 */
package com.tencent.wetalk.settings.role;

import com.tencent.wetalk.httpservice.model.GuildInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MemberAdapterProvider extends Lambda<RoleMemberSelectAdapter> implements Function0<RoleMemberSelectAdapter> {
    MemberAdapterProvider(RoleMemberAddActivity activity) {
        super(0);
        this.activity = activity;
    }

    final RoleMemberAddActivity activity;

    @Override
    public final RoleMemberSelectAdapter invoke() {
        String str = activity.getRoleId();
        Intrinsics.checkExpressionValueIsNotNull((Object) str, "roleId");
        GuildInfo guildInfo = activity.getGuildInfo();
        Intrinsics.checkExpressionValueIsNotNull(guildInfo, "guildInfo");
        RoleMemberSelectAdapter roleMemberSelectAdapter = new RoleMemberSelectAdapter(activity, str, guildInfo);
        // The flag starts false, so this call really changes it: it clears the still-empty
        // selection and asks for a redraw.
        roleMemberSelectAdapter.setSelectAll(true);
        // The listener keeps the title's right button enabled only while at least one member is
        // selected.
        roleMemberSelectAdapter.setListener(new SelectedCountListener(roleMemberSelectAdapter, this));
        return roleMemberSelectAdapter;
    }
}
