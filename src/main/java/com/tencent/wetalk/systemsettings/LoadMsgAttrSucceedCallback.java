/*
 * Handles a successful load of the private-message attributes by passing the response body to the
 * activity's showSettings, reached through the coroutine that owns this callback.
 */
package com.tencent.wetalk.systemsettings;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.GetUserMsgAttrResp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class LoadMsgAttrSucceedCallback extends Lambda implements Function1 {
    public final void onMsgAttrLoaded(ApiSuccessResponse<GetUserMsgAttrResp> resp) {
        Intrinsics.checkParameterIsNotNull(resp, "resp");
        // Unlike the failure callback, no defaults are substituted here; the server's body is
        // shown as it came.
        PrivateMessageSettingActivity.access$showSettings(this.coroutine.activity, resp.getBody());
    }

    @Override
    public Object invoke(Object response) {
        this.onMsgAttrLoaded((ApiSuccessResponse)response);
        return Unit.INSTANCE;
    }

    LoadMsgAttrSucceedCallback(PrivateMessageGetAttrCoroutine coroutine) {
        super(1);
        this.coroutine = coroutine;
    }

    final PrivateMessageGetAttrCoroutine coroutine;
}
