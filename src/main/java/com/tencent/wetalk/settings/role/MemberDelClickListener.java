/*
 * Click handler that opens the role-member removal screen for the preview controller's guild and
 * role and passes along the controller's read-only flag. It reads every value from the controller
 * at click time rather than at construction.
 */
package com.tencent.wetalk.settings.role;

import android.app.Activity;
import android.view.View;

import com.tencent.wetalk.httpservice.model.GuildInfo;

import kotlin.jvm.internal.Intrinsics;

final class MemberDelClickListener implements View.OnClickListener {
    final RoleMemberPreviewController host;

    @Override
    public final void onClick(View view) {
        RoleMemberDelActivity.RoleMemberDelLauncher roleMemberDelLauncher = RoleMemberDelActivity.Companion;
        Activity activity = RoleMemberPreviewController.getHostActivity(host);
        // A null host activity or role id throws at these checks before the launcher is called;
        // guild info is passed unchecked.
        Intrinsics.checkExpressionValueIsNotNull((Object) activity, "activity");
        GuildInfo guildInfo = RoleMemberPreviewController.getGuildInfo(host);
        String roleId = RoleMemberPreviewController.getRoleId(host);
        Intrinsics.checkExpressionValueIsNotNull((Object) roleId, "roleId");
        roleMemberDelLauncher.start(activity, guildInfo, roleId, RoleMemberPreviewController.isReadOnlyFrom(host));
    }

    MemberDelClickListener(RoleMemberPreviewController roleMemberPreviewController) {
        this.host = roleMemberPreviewController;
    }
}
