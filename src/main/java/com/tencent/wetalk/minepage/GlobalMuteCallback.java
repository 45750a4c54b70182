/*
 * Result handler for a guild-wide text mute change started by GlobalMuteClickListener. Both
 * outcomes hide progress. Errors only show a toast. Success flips the wetalkForbidText switch
 * image and the cached member's globalMuteState and shows a toast, according to the requested
 * state.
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

public final class GlobalMuteCallback implements PersonalGuildSettingModel.ExtendedResultListener {
    /**
     * Request value sent by the listener: 0 when the member was not muted, 1 otherwise. For any
     * other value, success only hides progress.
     */
    final int newState;
    final GlobalMuteClickListener listener;

    GlobalMuteCallback(int n, GlobalMuteClickListener globalMuteClickListener) {
        this.newState = n;
        this.listener = globalMuteClickListener;
    }

    @Override
    public void onError(BaseError error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        // Errors leave the switch and memberInfo as they were, so the screen keeps the state from
        // before the click.
        this.listener.activity.hideProgress();
        String s = ErrorViews.INSTANCE.errorMessage(error, null);
        CommonToast.showToast(s);
    }

    @Override
    public void onSuccess() {
        this.listener.activity.hideProgress();
        switch (this.newState) {
            default: {
                break;
            }
            case 1: {
                View view = this.listener.activity.getContentView();
                Intrinsics.checkExpressionValueIsNotNull(view, "contentView");
                view = view.findViewById(ViewIds.wetalkForbidText);
                Intrinsics.checkExpressionValueIsNotNull(view, "contentView.wetalkForbidText");
                ((ImageView) view.findViewById(ViewIds.imgSwitch)).setImageLevel(0);
                GuildMemberInfo memberInfo = this.listener.activity.memberInfo;
                if (memberInfo != null) {
                    memberInfo.globalMuteState = 0;
                }
                String string = this.listener.activity.getString(R.string.un_forbid_user_success);
                CommonToast.showToast(string);
                break;
            }
            case 0: {
                View view = this.listener.activity.getContentView();
                Intrinsics.checkExpressionValueIsNotNull(view, "contentView");
                view = view.findViewById(ViewIds.wetalkForbidText);
                Intrinsics.checkExpressionValueIsNotNull(view, "contentView.wetalkForbidText");
                ((ImageView) view.findViewById(ViewIds.imgSwitch)).setImageLevel(1);
                GuildMemberInfo memberInfo = this.listener.activity.memberInfo;
                if (memberInfo != null) {
                    memberInfo.globalMuteState = 1;
                }
                String string = this.listener.activity.getString(R.string.forbid_user_success);
                CommonToast.showToast(string);
            }
        }
    }
}
