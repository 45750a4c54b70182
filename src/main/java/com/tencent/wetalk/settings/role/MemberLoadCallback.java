/*
 * Takes the result of a role-member fetch for the preview controller. Both outcomes first clear
 * the controller's loading flag. An error then shows a toast and the controller's error state.
 * Success hands the member list and total count to the controller.
 */
package com.tencent.wetalk.settings.role;

import com.tencent.wetalk.httpservice.GetRoleMemberResp;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.main.menu.ErrorViews;

import java.util.List;

import unnamed.BaseError;
import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;

public final class MemberLoadCallback implements RoleMembersModel.GetRoleMemberCallback {
    final RoleMemberPreviewController host;

    @Override
    public void onError(BaseError baseError) {
        Intrinsics.checkParameterIsNotNull(baseError, "error");
        // Loading is cleared first so the flag is reset even if a later step throws.
        RoleMemberPreviewController.setLoading(host, false);
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(baseError, null));
        RoleMemberPreviewController.showErrorFrom(host, baseError);
    }

    @Override
    public void onSuccess(GetRoleMemberResp getRoleMemberResp) {
        Intrinsics.checkParameterIsNotNull(getRoleMemberResp, "resp");
        RoleMemberPreviewController.setLoading(host, false);
        RoleMemberPreviewController roleMemberPreviewController = host;
        List<GuildMemberInfo> memberList = getRoleMemberResp.getMemberList();
        // A response with a null member list throws here after loading was cleared, so the
        // controller's members are not updated.
        if (memberList != null) {
            RoleMemberPreviewController.updateMembers(roleMemberPreviewController, memberList, getRoleMemberResp.getTotalCount());
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    MemberLoadCallback(RoleMemberPreviewController roleMemberPreviewController) {
        this.host = roleMemberPreviewController;
    }
}
