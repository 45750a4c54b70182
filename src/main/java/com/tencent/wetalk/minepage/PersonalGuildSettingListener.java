/*
 * Receives member data loaded for a PersonalGuildSettingActivity and updates that screen from it.
 * On load, it stores the operator and target members on the activity. It then shows permissions,
 * role details and the target's room nickname. On error, it shows a toast built from the error and
 * changes no activity state.
 */
package com.tencent.wetalk.minepage;

import android.view.View;
import android.widget.TextView;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.httpservice.model.RoleInfo;
import com.tencent.wetalk.main.menu.ErrorViews;

import java.util.List;

import unnamed.BaseError;
import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;

public final class PersonalGuildSettingListener implements PersonalGuildSettingModel.MemberInfoListener {
    @Override
    public void onMemberInfoLoaded(GuildMemberInfo myselfMember, GuildMemberInfo targetMember, List<? extends RoleInfo> userRoleList) {
        Intrinsics.checkParameterIsNotNull(myselfMember, "myselfMember");
        Intrinsics.checkParameterIsNotNull(targetMember, "targetMember");
        Intrinsics.checkParameterIsNotNull(userRoleList, "userRoleList");
        // Both members are assigned before any of the display calls below run.
        activity.operatorInfo = myselfMember;
        activity.memberInfo = targetMember;
        // For oneself, the permissions are only refreshed. For another member, the screen shows
        // what the operator may do to the target, and then the app-level permissions.
        if (activity.isSelf()) {
            activity.refreshPermissions();
        } else {
            PersonalGuildSettingActivity.access$showPermissionOther(activity, myselfMember, targetMember);
            activity.showWetalkPermissions(myselfMember, targetMember);
        }

        // Role details are shown in both branches, from the target member and the role list.
        PersonalGuildSettingActivity.access$showRoleAbout(activity, targetMember, userRoleList);
        final View contentView = activity.getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        View nickNameRow = contentView.findViewById(ViewIds.roomNickName);
        Intrinsics.checkExpressionValueIsNotNull(nickNameRow, "contentView.roomNickName");
        TextView valueView = (TextView) nickNameRow.findViewById(ViewIds.txvValue);
        Intrinsics.checkExpressionValueIsNotNull(valueView, "contentView.roomNickName.txvValue");
        // The value text of the nickname row gets the target's display name, found anew through
        // the content view on each load.
        valueView.setText(targetMember.displayName());
    }

    @Override
    public void onError(BaseError error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        // Only a toast is shown, so operatorInfo and memberInfo keep their earlier values.
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(error, null));
    }

    PersonalGuildSettingListener(PersonalGuildSettingActivity settingActivity) {
        activity = settingActivity;
    }

    final PersonalGuildSettingActivity activity;
}
