/*
 * Runs when committing private-message attributes succeeds: shows a success toast, then finishes
 * the owning activity, so the screen closes only once the save result is in.
 */
package com.tencent.wetalk.systemsettings;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class SaveSettingSucceedCallback extends Lambda implements Function1 {
    public final void onSaveSucceed(ApiSuccessResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Reuses the push-setting success string for this screen as well.
        CommonToast.showToast(this.coroutine.activity.getString(R.string.change_push_setting_succeed));
        this.coroutine.activity.finish();
    }

    @Override
    public Object invoke(Object response) {
        this.onSaveSucceed((ApiSuccessResponse)response);
        return Unit.INSTANCE;
    }

    SaveSettingSucceedCallback(PrivateMessageCommitAttrCoroutine coroutine) {
        super(1);
        this.coroutine = coroutine;
    }

    final PrivateMessageCommitAttrCoroutine coroutine;
}
