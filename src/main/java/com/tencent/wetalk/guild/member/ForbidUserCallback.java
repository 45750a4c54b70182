/*
 * Reports the outcome of forbidding a member from sending text. An error is shown as a toast whose
 * text comes from the BaseError. Success shows a confirmation toast and, when an action listener
 * was given, passes it the member's user id with true, so the listener can mark the member as
 * text-forbidden.
 */
package com.tencent.wetalk.guild.member;

import com.tencent.wetalk.R;
import com.tencent.wetalk.httpservice.model.MemberInfoNew;
import com.tencent.wetalk.main.menu.ErrorViews;
import com.tencent.wetalk.minepage.PersonalGuildSettingModel;

import unnamed.BaseError;
import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;

public final class ForbidUserCallback implements PersonalGuildSettingModel.ExtendedResultListener {
    final RoomMemberMenuHelper.MemberMenuActionListener callback;
    final MemberInfoNew member;
    final RoomMemberMenuHelper menuHelper;

    ForbidUserCallback(RoomMemberMenuHelper roomMemberMenuHelper, RoomMemberMenuHelper.MemberMenuActionListener memberMenuActionListener, MemberInfoNew memberInfoNew) {
        this.menuHelper = roomMemberMenuHelper;
        this.callback = memberMenuActionListener;
        this.member = memberInfoNew;
    }

    @Override
    public void onError(BaseError baseError) {
        Intrinsics.checkParameterIsNotNull(baseError, "error");
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(baseError, null));
    }

    @Override
    public void onSuccess() {
        // The toast comes first, so it appears even when no listener was supplied or the user id
        // check below fails.
        CommonToast.showToast(this.menuHelper.getActivity().getResources().getString(R.string.forbid_user_success));
        RoomMemberMenuHelper.MemberMenuActionListener memberMenuActionListener = this.callback;
        if (memberMenuActionListener != null) {
            String userId = this.member.getUserId();
            // A member with a null user id throws NullPointerException after the toast, and the
            // listener is never told of the change.
            if (userId != null) {
                memberMenuActionListener.onTextForbidChanged(userId, true);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }
}
