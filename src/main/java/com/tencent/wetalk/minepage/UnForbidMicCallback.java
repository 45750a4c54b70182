/*
 * Result handler for lifting a member's per-room mic ban, created by ForbidMicClickListener. Both
 * outcomes hide the activity's progress. Errors show a toast. Success shows a toast, resets the
 * cached forbidMicState and sets the roomForbidMic switch image to level 0.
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

public final class UnForbidMicCallback implements PersonalGuildSettingModel.ExtendedResultListener {
    final ForbidMicClickListener holder;

    @Override
    public void onError(BaseError error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        // An error leaves forbidMicState and the switch unchanged, so another click retries the
        // lift.
        holder.activity.hideProgress();
        String s = ErrorViews.INSTANCE.errorMessage(error, null);
        CommonToast.showToast(s);
    }

    @Override
    public void onSuccess() {
        holder.activity.hideProgress();
        String s = this.holder.activity.getString(R.string.un_forbid_mic_success);
        CommonToast.showToast(s);
        GuildMemberInfo memberInfo = this.holder.activity.memberInfo;
        if (memberInfo != null) {
            // Resetting to 0 makes the next click send forbidMic.
            memberInfo.forbidMicState = 0;
        }
        View view = this.holder.activity.getContentView();
        Intrinsics.checkExpressionValueIsNotNull(view, "contentView");
        view = view.findViewById(ViewIds.roomForbidMic);
        Intrinsics.checkExpressionValueIsNotNull(view, "contentView.roomForbidMic");
        ((ImageView) view.findViewById(ViewIds.imgSwitch)).setImageLevel(0);
    }

    UnForbidMicCallback(ForbidMicClickListener forbidMicClickListener) {
        this.holder = forbidMicClickListener;
    }
}
