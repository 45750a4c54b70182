/*
 * Builds, on first use, the RoleMembersModel that the activity queries for pages of role members
 * and asks to remove members from the role; the activity keeps it in memberModelLazy.
 */
package com.tencent.wetalk.settings.role;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ListAdapterInitializer extends Lambda<RoleMembersModel> implements Function0<RoleMembersModel> {
    final RoleMemberDelActivity activity;

    @Override
    public final RoleMembersModel invoke() {
        return new RoleMembersModel(activity.getGuildInfo(), activity.getRoleId(), activity);
    }

    ListAdapterInitializer(RoleMemberDelActivity activity) {
        super(0);
        this.activity = activity;
    }
}
