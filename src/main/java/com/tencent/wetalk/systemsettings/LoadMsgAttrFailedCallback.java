/*
 * Handles a failed load of the user's private-message attributes. It shows the converted error as
 * a toast and still fills the settings screen through the coroutine's activity, using a response
 * with both allow flags set to 1, so the screen always gets values to display.
 */
package com.tencent.wetalk.systemsettings;

import com.tencent.wetalk.core.ErrorConverterKt;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.httpservice.GetUserMsgAttrResp;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class LoadMsgAttrFailedCallback extends Lambda implements Function1 {
    public final void onMsgAttrFailed(ApiErrorResponse<GetUserMsgAttrResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(ErrorConverterKt.toBaseError(it.getError()), null));
        PrivateMessageSettingActivity activity = this.coroutine.activity;
        // Fall back to accepting messages from everyone when loading fails.
        GetUserMsgAttrResp attrResp = new GetUserMsgAttrResp();
        attrResp.setAllowMsgFromFollow(1);
        attrResp.setAllowMsgFromStranger(1);
        PrivateMessageSettingActivity.access$showSettings(activity, attrResp);
    }

    @Override
    public Object invoke(Object response) {
        // Unchecked cast: the caller must pass an ApiErrorResponse or a ClassCastException
        // follows; Unit is returned as the one-argument function result.
        this.onMsgAttrFailed((ApiErrorResponse)response);
        return Unit.INSTANCE;
    }

    LoadMsgAttrFailedCallback(PrivateMessageGetAttrCoroutine coroutine) {
        super(1);
        this.coroutine = coroutine;
    }

    final PrivateMessageGetAttrCoroutine coroutine;
}
