package com.tencent.wetalk.main.menu;

import android.app.Activity;
import android.content.Context;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.httpservice.model.GuildInfo;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class CreateRoomFailCallback extends Lambda implements Function1 {
    final CreateGuildCoroutine coroutine;

    CreateRoomFailCallback(CreateGuildCoroutine createGuildCoroutine) {
        super(1);
        this.coroutine = createGuildCoroutine;
    }

    @Override
    public Object invoke(Object o) {
        onCreateFailure((ApiErrorResponse) o);
        return Unit.INSTANCE;
    }

    /**
     * Commit state is recomputed before the error toast is shown.
     */
    public final void onCreateFailure(ApiErrorResponse<GuildInfo> apiErrorResponse) {
        Intrinsics.checkParameterIsNotNull(apiErrorResponse, "it");
        this.coroutine.activity.updateCommitState();
        Activity activity2 = this.coroutine.activity.getActivity2();
        ErrorViews errorViews = ErrorViews.instance;
        Context context = this.coroutine.activity.getContext2();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // The toast text is built from the response error. Mask 12 leaves the third and fourth
        // arguments at their defaults.
        CommonToast.showToast(activity2, ErrorViews.errorMessage$default(errorViews, context, apiErrorResponse.getError(), null, null, 12, null));
    }
}
