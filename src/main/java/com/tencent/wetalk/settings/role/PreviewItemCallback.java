/*
 * Turns preview-grid clicks into navigation. The add button opens the member-add screen, and a
 * member cell opens the member-removal screen only while the controller's value text view is
 * enabled. Both paths read the host activity, guild info, role id and read-only flag from the
 * controller, reached through the provider, at click time.
 */
package com.tencent.wetalk.settings.role;

import android.app.Activity;
import android.widget.TextView;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewItemCallback implements RoleMemberPreviewAdapter.OnMemberClickListener {
    final PreviewAdapterProvider provider;

    @Override
    public void onAddClick() {
        // The activity and role id are checked for null before starting; guild info is passed
        // unchecked.
        RoleMemberAddActivity.Starter starter = RoleMemberAddActivity.Companion;
        Activity activity = RoleMemberPreviewController.getHostActivity(provider.controller);
        Intrinsics.checkExpressionValueIsNotNull((Object) activity, "activity");
        GuildInfo guildInfo = RoleMemberPreviewController.getGuildInfo(provider.controller);
        String roleId = RoleMemberPreviewController.getRoleId(provider.controller);
        Intrinsics.checkExpressionValueIsNotNull((Object) roleId, "roleId");
        starter.start(activity, guildInfo, roleId, RoleMemberPreviewController.isReadOnlyFrom(provider.controller));
    }

    @Override
    public void onMemberClick(int i, GuildMemberInfo guildMemberInfo) {
        // The position is unused and the member is only null-checked, so the removal screen opens
        // for the whole role, not for the tapped member.
        Intrinsics.checkParameterIsNotNull(guildMemberInfo, "member");
        // The view is looked up in the controller's content view on every click, so its enabled
        // state at that moment decides whether anything opens.
        TextView textView = (TextView) provider.controller.getContentView().findViewById(ViewIds.txvValue);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "contentView.txvValue");
        // Members can only be opened for removal while the role value is editable
        if (textView.isEnabled()) {
            RoleMemberDelActivity.RoleMemberDelLauncher roleMemberDelLauncher = RoleMemberDelActivity.Companion;
            Activity activity = RoleMemberPreviewController.getHostActivity(provider.controller);
            Intrinsics.checkExpressionValueIsNotNull((Object) activity, "activity");
            GuildInfo guildInfo = RoleMemberPreviewController.getGuildInfo(provider.controller);
            String roleId = RoleMemberPreviewController.getRoleId(provider.controller);
            Intrinsics.checkExpressionValueIsNotNull((Object) roleId, "roleId");
            roleMemberDelLauncher.start(activity, guildInfo, roleId, RoleMemberPreviewController.isReadOnlyFrom(provider.controller));
        }
    }

    PreviewItemCallback(PreviewAdapterProvider previewAdapterProvider) {
        this.provider = previewAdapterProvider;
    }
}
