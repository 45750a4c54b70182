/*
 * Runs when committing private-message attributes fails: shows the converted error as a toast and
 * finishes the activity the commit coroutine belongs to, so the screen closes even though nothing
 * was saved.
 */
package com.tencent.wetalk.systemsettings;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.core.ErrorConverterKt;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class SaveSettingFailedCallback extends Lambda implements Function1 {
    public final void onSaveFailed(ApiErrorResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(ErrorConverterKt.toBaseError(it.getError()), null));
        // Because the screen closes here, edits that failed to save are not kept on screen for
        // another try.
        this.coroutine.activity.finish();
    }

    @Override
    public Object invoke(Object response) {
        this.onSaveFailed((ApiErrorResponse)response);
        return Unit.INSTANCE;
    }

    SaveSettingFailedCallback(PrivateMessageCommitAttrCoroutine coroutine) {
        super(1);
        this.coroutine = coroutine;
    }

    final PrivateMessageCommitAttrCoroutine coroutine;
}
