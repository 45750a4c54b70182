/*
 * Result handler for a guild-wide mic ban change started by GlobalForbidMicClickListener. Both
 * outcomes hide the activity's progress. An error only shows a toast. Success updates the
 * wetalkForbidMic switch image and the cached member's globalForbidState and shows a toast, all
 * chosen by the requested state.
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

public final class GlobalForbidMicCallback implements PersonalGuildSettingModel.ExtendedResultListener {
    /**
     * State value that was sent: 2 asks to forbid and 3 to lift; for any other value onSuccess
     * only hides progress.
     */
    final int newState;
    final GlobalForbidMicClickListener listener;

    GlobalForbidMicCallback(int n, GlobalForbidMicClickListener globalForbidMicClickListener) {
        this.newState = n;
        this.listener = globalForbidMicClickListener;
    }

    @Override
    public void onError(BaseError baseError) {
        Intrinsics.checkParameterIsNotNull(baseError, "error");
        // On error the switch image and memberInfo are left untouched, so the screen still shows
        // the state from before the click.
        this.listener.activity.hideProgress();
        String s = ErrorViews.INSTANCE.errorMessage(baseError, null);
        CommonToast.showToast(s);
    }

    @Override
    public void onSuccess() {
        this.listener.activity.hideProgress();
        switch (this.newState) {
            default: {
                break;
            }
            case 3: {
                View view = this.listener.activity.getContentView();
                Intrinsics.checkExpressionValueIsNotNull(view, "contentView");
                view = view.findViewById(ViewIds.wetalkForbidMic);
                Intrinsics.checkExpressionValueIsNotNull(view, "contentView.wetalkForbidMic");
                ((ImageView) view.findViewById(ViewIds.imgSwitch)).setImageLevel(0);
                GuildMemberInfo memberInfo = this.listener.activity.memberInfo;
                if (memberInfo != null) {
                    memberInfo.globalForbidState = 0;
                }
                String string = this.listener.activity.getString(R.string.un_forbid_mic_success);
                CommonToast.showToast(string);
                break;
            }
            case 2: {
                View view = this.listener.activity.getContentView();
                Intrinsics.checkExpressionValueIsNotNull(view, "contentView");
                view = view.findViewById(ViewIds.wetalkForbidMic);
                Intrinsics.checkExpressionValueIsNotNull(view, "contentView.wetalkForbidMic");
                ((ImageView) view.findViewById(ViewIds.imgSwitch)).setImageLevel(1);
                GuildMemberInfo memberInfo = this.listener.activity.memberInfo;
                if (memberInfo != null) {
                    memberInfo.globalForbidState = 1;
                }
                String string = this.listener.activity.getString(R.string.forbid_mic_success);
                CommonToast.showToast(string);
            }
        }
    }
}
