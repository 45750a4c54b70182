/*
 * Success handler for saving voice-channel settings. It logs and toasts success, then posts a
 * personal-channel change event carrying the GameVoiceInfo captured at construction. It sets the
 * action bar's right view text to the finish label, hides the progress indicator and finishes the
 * settings activity.
 */
package com.tencent.wetalk.channel;

import android.view.View;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.httpservice.model.GameVoiceInfo;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class SetVoiceSettingSuccess extends Lambda implements Function1 {
    final SaveChannelSettingCoroutine coroutine;
    final GameVoiceInfo gameInfo;

    @Override
    public Object invoke(Object o) {
        // Casts the argument to ApiSuccessResponse and returns Unit, as Function1 requires.
        invoke((ApiSuccessResponse) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ApiSuccessResponse<BaseResp> apiSuccessResponse) {
        Intrinsics.checkParameterIsNotNull(apiSuccessResponse, "it");
        ChannelDetailSettingActivity.logger.debug("set voice setting true");
        CommonToast.showToast(this.coroutine.activity.getString(R.string.set_channel_setting_success));
        // The event carries the info captured when the handler was built; the response itself is
        // only null-checked.
        this.coroutine.activity.postPersonalChannelChangeEvent(this.gameInfo);
        View contentView = this.coroutine.activity.getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        // The action bar is found inside the activity's content view, and each lookup is
        // null-checked and throws if a view is missing.
        View actionBar = contentView.findViewById(ViewIds.actionBar);
        Intrinsics.checkExpressionValueIsNotNull(actionBar, "contentView.actionBar");
        TextView rightView = (TextView) actionBar.findViewById(ViewIds.rightView);
        Intrinsics.checkExpressionValueIsNotNull(rightView, "contentView.actionBar.rightView");
        rightView.setText(this.coroutine.activity.getString(R.string.finish));
        // Progress is hidden before finish, after the event and the label update.
        this.coroutine.activity.hideProgress();
        this.coroutine.activity.finish();
    }

    SetVoiceSettingSuccess(SaveChannelSettingCoroutine saveChannelSettingCoroutine, GameVoiceInfo gameVoiceInfo) {
        super(1);
        this.coroutine = saveChannelSettingCoroutine;
        this.gameInfo = gameVoiceInfo;
    }
}
