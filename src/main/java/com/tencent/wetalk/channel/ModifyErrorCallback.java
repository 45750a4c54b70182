/*
 * Failure handler for a topping change started by ModifyToppingCoroutine. It hides the owning
 * activity's progress indicator and shows a toast with a message built from the API error.
 */
package com.tencent.wetalk.channel;

import com.tencent.wetalk.core.ErrorConverterKt;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ModifyErrorCallback extends Lambda implements Function1 {
    final ModifyToppingCoroutine coroutine;

    @Override
    public Object invoke(Object obj) {
        onError((ApiErrorResponse) obj);
        // Returns Unit so the class can serve as a Kotlin one-argument function.
        return Unit.INSTANCE;
    }

    public final void onError(ApiErrorResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        this.coroutine.activity.hideProgress();
        // The raw error is first converted into the base error type that ErrorViews formats.
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(ErrorConverterKt.toBaseError(it.getError()), null));
    }

    ModifyErrorCallback(ModifyToppingCoroutine modifyToppingCoroutine) {
        super(1);
        this.coroutine = modifyToppingCoroutine;
    }
}
