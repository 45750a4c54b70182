/*
 * Success handler for committing a channel's talk permission. It logs the channel id and the new
 * permission, then toasts success. It makes the new setting the activity's baseline:
 * talkPermission takes newTalkPermission, and oldCanTalkRoleList is rebuilt from
 * newCanTalkRoleList only for permission 2. Last it calls commitResult.
 */
package com.tencent.wetalk.channel;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.LogUtil;
import kotlin.Unit;

final class SetTalkPermissionSuccess extends Lambda implements Function1 {
    final CommitTalkPermissionCoroutine coroutine;

    @Override
    public Object invoke(Object o) {
        // Casts the argument to ApiSuccessResponse for the typed overload and returns Unit.
        invoke((ApiSuccessResponse) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ApiSuccessResponse<BaseResp> apiSuccessResponse) {
        Intrinsics.checkParameterIsNotNull(apiSuccessResponse, "it");
        LogUtil.Logger logger = ChannelTalkPermissionActivity.LOG;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("set ChnTalkPermission success, chn_id=");
        stringBuilder.append(this.coroutine.activity.channelId);
        stringBuilder.append(", newPer=");
        stringBuilder.append(this.coroutine.activity.newTalkPermission);
        logger.info(stringBuilder.toString());
        // The toast is shown against the activity that the coroutine holds.
        CommonToast.showToast(this.coroutine.activity.getActivity(), this.coroutine.activity.getString(R.string.set_channel_talk_permisson_success));
        // Must come before the check below, which reads the updated value.
        this.coroutine.activity.talkPermission = this.coroutine.activity.newTalkPermission;
        // Cleared for every permission, so a mode other than 2 leaves the baseline role list
        // empty.
        this.coroutine.activity.oldCanTalkRoleList.clear();
        // Permission 2 keeps the explicit list of roles that may talk
        if (this.coroutine.activity.talkPermission == 2) {
            // Example: new permission 2 with new roles [a, b] leaves the baseline as [a, b]; any
            // other value leaves it empty.
            this.coroutine.activity.oldCanTalkRoleList.addAll(this.coroutine.activity.newCanTalkRoleList);
        }
        // Called only after the baseline fields have been updated.
        this.coroutine.activity.commitResult();
    }

    SetTalkPermissionSuccess(CommitTalkPermissionCoroutine commitTalkPermissionCoroutine) {
        super(1);
        this.coroutine = commitTalkPermissionCoroutine;
    }
}
