/*
 * Click handler on PersonalGuildSettingActivity that opens RoomMemberManageRoleActivity for the
 * member. It passes a flag saying whether the operator may change that member's roles.
 */
package com.tencent.wetalk.minepage;

import android.view.View;

import com.tencent.wetalk.app.AppInfoKt;
import com.tencent.wetalk.guild.member.RoomMemberManageRoleActivity;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;

import kotlin.jvm.internal.Intrinsics;

final class ManageRoleClickListener implements View.OnClickListener {
    final PersonalGuildSettingActivity activity;

    ManageRoleClickListener(PersonalGuildSettingActivity personalGuildSettingActivity) {
        this.activity = personalGuildSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        // Both the operator's info and the member's info must be loaded; otherwise the click does
        // nothing.
        if (this.activity.operatorInfo == null || this.activity.memberInfo == null) {
            return;
        }
        boolean canModify;
        // The guild owner can always modify roles.
        if (Intrinsics.areEqual((Object)AppInfoKt.getUserId(), (Object)this.activity.getGuildInfo().getOwnerId())) {
            canModify = true;
        } else {
            GuildMemberInfo info = this.activity.operatorInfo;
            // This was already checked non-null at the top, so these throws are not reached on
            // this path.
            if (info == null) {
                Intrinsics.throwNpe();
            }
            // Anyone else needs manage-role permission, and the target must lack it. Example: one
            // role manager opening another role manager gets canModify false.
            if (PersonalGuildSettingActivity.access$hasManageRolePermission(this.activity, info)) {
                GuildMemberInfo memberInfo = this.activity.memberInfo;
                if (memberInfo == null) {
                    Intrinsics.throwNpe();
                }
                boolean bl = PersonalGuildSettingActivity.access$hasManageRolePermission(this.activity, memberInfo);
                if (!bl) {
                    canModify = true;
                } else {
                    canModify = false;
                }
            } else {
                canModify = false;
            }
        }
        RoomMemberManageRoleActivity.Companion companion = RoomMemberManageRoleActivity.Companion;
        PersonalGuildSettingActivity personalGuildSettingActivity = this.activity;
        String string = personalGuildSettingActivity.getGuildInfo().getGuildId();
        String userId = this.activity.getMemberUserId();
        Intrinsics.checkExpressionValueIsNotNull(userId, "userId");
        // The role screen is started even when canModify is false; the flag is passed along with
        // the guild id and the member's user id.
        companion.start(personalGuildSettingActivity, string, userId, canModify);
    }
}
