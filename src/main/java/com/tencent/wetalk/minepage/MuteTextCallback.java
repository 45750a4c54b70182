/*
 * Result listener for the request that forbids or allows a guild member's text messages.
 * MuteTextClickListener fixes the forbidding flag at construction, and that flag picks the success
 * branch. Each branch hides progress, shows its own toast, writes muteTextState into the cached
 * member info and sets the image level of the switch in the roomForbidText row. On error it only
 * hides progress and toasts the ErrorViews message, so the cached state and the switch are left as
 * they were.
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

public final class MuteTextCallback implements PersonalGuildSettingModel.ExtendedResultListener {
    /**
     * True when the request asked to forbid text and false when it asked to lift the ban. It must
     * equal the value sent to the model. Otherwise the cached state and the switch would show the
     * opposite of what the server applied.
     */
    final boolean forbidding;
    final MuteTextClickListener listener;

    MuteTextCallback(boolean forbidding, MuteTextClickListener muteTextClickListener) {
        this.forbidding = forbidding;
        this.listener = muteTextClickListener;
    }

    @Override
    public void onError(BaseError baseError) {
        Intrinsics.checkParameterIsNotNull(baseError, "error");
        this.listener.activity.hideProgress();
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(baseError, null));
    }

    @Override
    public void onSuccess() {
        this.listener.activity.hideProgress();
        // Forbid path: state 1 and image level 1 mark the member as muted. The early return keeps
        // the unmute path below from also running.
        if (this.forbidding) {
            CommonToast.showToast(this.listener.activity.getString(R.string.forbid_user_success));
            GuildMemberInfo memberInfo = this.listener.activity.memberInfo;
            if (memberInfo != null) {
                memberInfo.muteTextState = 1;
            }
            View contentView = this.listener.activity.getContentView();
            Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
            View findViewById = contentView.findViewById(ViewIds.roomForbidText);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "contentView.roomForbidText");
            ((ImageView) findViewById.findViewById(ViewIds.imgSwitch)).setImageLevel(1);
            return;
        }
        // Unmute path: state 0 and image level 0 put the cached info and the switch back to the
        // allowed look, matching the 0 that MuteTextClickListener reads as not muted.
        CommonToast.showToast(this.listener.activity.getString(R.string.un_forbid_user_success));
        GuildMemberInfo memberInfo2 = this.listener.activity.memberInfo;
        if (memberInfo2 != null) {
            memberInfo2.muteTextState = 0;
        }
        View contentView2 = this.listener.activity.getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView2, "contentView");
        View findViewById2 = contentView2.findViewById(ViewIds.roomForbidText);
        Intrinsics.checkExpressionValueIsNotNull(findViewById2, "contentView.roomForbidText");
        ((ImageView) findViewById2.findViewById(ViewIds.imgSwitch)).setImageLevel(0);
    }
}
