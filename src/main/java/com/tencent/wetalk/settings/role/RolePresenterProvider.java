/*
 * Builds the RoleMemberPreviewController for RoleModifyActivity from the activity's guild info and
 * the role info passed in its intent.
 */
package com.tencent.wetalk.settings.role;

import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.httpservice.model.RoleInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RolePresenterProvider extends Lambda<RoleMemberPreviewController> implements Function0<RoleMemberPreviewController> {
    RolePresenterProvider(RoleModifyActivity activity) {
        super(0);
        this.activity = activity;
    }

    final RoleModifyActivity activity;

    @Override
    public final RoleMemberPreviewController invoke() {
        GuildInfo guildInfo = activity.getGuildInfo();
        Intrinsics.checkExpressionValueIsNotNull(guildInfo, "guildInfo");
        // A null role info throws here rather than producing a controller.
        RoleInfo extraRoleInfo = activity.getExtraRoleInfo();
        Intrinsics.checkExpressionValueIsNotNull(extraRoleInfo, "extraRoleInfo");
        return new RoleMemberPreviewController(guildInfo, extraRoleInfo);
    }
}
