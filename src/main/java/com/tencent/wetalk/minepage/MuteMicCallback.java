/*
 * Result listener for the request that forbids a guild member's microphone. Both outcomes first
 * hide the activity's progress indicator. An error shows the ErrorViews message as a toast.
 * Success shows a confirmation toast, records forbidMicState 1 on the cached member and moves the
 * switch image in the roomForbidMic row to level 1. No branch here sets the state back to allowed.
 */
package com.tencent.wetalk.minepage;

import android.view.View;
import android.widget.ImageView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.BaseError;
import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;

public final class MuteMicCallback implements PersonalGuildSettingModel.ExtendedResultListener {
    final ForbidMicClickListener owner;

    MuteMicCallback(ForbidMicClickListener forbidMicClickListener) {
        this.owner = forbidMicClickListener;
    }

    @Override
    public void onError(BaseError baseError) {
        Intrinsics.checkParameterIsNotNull(baseError, "error");
        this.owner.activity.hideProgress();
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(baseError, null));
    }

    @Override
    public void onSuccess() {
        this.owner.activity.hideProgress();
        CommonToast.showToast(this.owner.activity.getString(R.string.forbid_mic_success));
        // The cached member info may be null, and the check skips only the state write. The switch
        // image is still updated, so the row matches the server result.
        GuildMemberInfo memberInfo = this.owner.activity.memberInfo;
        if (memberInfo != null) {
            memberInfo.forbidMicState = 1;
        }
        // The switch is found in two steps: first the roomForbidMic row in the content view, then
        // the imgSwitch image inside that row.
        View contentView = this.owner.activity.getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        View findViewById = contentView.findViewById(ViewIds.roomForbidMic);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "contentView.roomForbidMic");
        ((ImageView) findViewById.findViewById(ViewIds.imgSwitch)).setImageLevel(1);
    }
}
