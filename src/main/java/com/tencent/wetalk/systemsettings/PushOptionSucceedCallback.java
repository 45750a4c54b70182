/*
 * Runs when saving push options succeeds: logs a debug line and shows the success string, read
 * from the commit coroutine's activity, as a toast. Unlike the private-message save callbacks, it
 * leaves the activity open.
 */
package com.tencent.wetalk.systemsettings;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Logger;
import kotlin.Unit;

final class PushOptionSucceedCallback extends Lambda implements Function1 {
    public final void onPushOptionSaved(ApiSuccessResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        Logger.debug("PushSettingActivity", "set push options succeed");
        CommonToast.showToast(this.coroutine.activity.getString(R.string.change_push_setting_succeed));
    }

    @Override
    public Object invoke(Object response) {
        // Casts the argument without a check and returns Unit as the one-argument function result.
        this.onPushOptionSaved((ApiSuccessResponse)response);
        return Unit.INSTANCE;
    }

    PushOptionSucceedCallback(PushOptionsCommitCoroutine coroutine) {
        super(1);
        this.coroutine = coroutine;
    }

    final PushOptionsCommitCoroutine coroutine;
}
