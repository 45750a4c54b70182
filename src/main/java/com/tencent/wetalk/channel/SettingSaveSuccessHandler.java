/*
 * Success callback for saving channel settings. It hands a result back to the screen that launched
 * the detail activity, hides the progress indicator, shows a success toast and closes the screen.
 */
package com.tencent.wetalk.channel;

import android.app.Activity;
import android.content.Intent;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class SettingSaveSuccessHandler extends Lambda implements Function1 {
    final SaveChannelSettingCoroutine coroutine;

    @Override
    public Object invoke(Object obj) {
        handleSettingSaveSuccess((ApiSuccessResponse<BaseResp>) obj);
        return Unit.INSTANCE;
    }

    public final void handleSettingSaveSuccess(ApiSuccessResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        Intent nameIntent = new Intent();
        nameIntent.putExtra("channel_name", coroutine.activity.getChannelInfo().channelName);
        coroutine.activity.setResult(Activity.RESULT_OK, nameIntent);
        // When the modify request includes a password, a second setResult replaces the first. In
        // that case the caller gets only "channel_password" and not "channel_name".
        if (coroutine.activity.guildChannelModify.getPwd() != null) {
            Intent nameIntent2 = new Intent();
            nameIntent2.putExtra("channel_password", coroutine.activity.getChannelInfo().password);
            coroutine.activity.setResult(Activity.RESULT_OK, nameIntent2);
        }
        coroutine.activity.hideProgress();
        CommonToast.showToast(coroutine.activity.getString(R.string.set_channel_setting_success));
        // Finishing after setResult is what delivers the chosen result to the launching screen.
        coroutine.activity.finish();
    }

    SettingSaveSuccessHandler(SaveChannelSettingCoroutine coroutine) {
        super(1);
        this.coroutine = coroutine;
    }
}
