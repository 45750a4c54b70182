/*
 * Handles a failed room-creation request. It refreshes the activity's commit state and then shows
 * a toast whose text is built from the API error. invoke adapts the Kotlin function interface to
 * onCreateFailure and returns Unit.
 */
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

final class CreateRoomFailCallback extends Lambda<Unit> implements Function1<ApiErrorResponse<GuildInfo>, Unit> {
    final CreateRoomActivity activity;

    CreateRoomFailCallback(CreateRoomActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(ApiErrorResponse<GuildInfo> o) {
        onCreateFailure(o);
        return Unit.INSTANCE;
    }

    public final void onCreateFailure(ApiErrorResponse<GuildInfo> apiErrorResponse) {
        Intrinsics.checkParameterIsNotNull(apiErrorResponse, "it");
        // The commit state is refreshed first, whatever kind of error arrived.
        this.activity.updateCommitState();
        Activity activity2 = this.activity.getActivity2();
        Context context = this.activity.getContext2();
        // A null context throws here, so no toast is attempted in that case.
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // The toast text is built from the response error.
        CommonToast.showToast(activity2, ErrorViews.INSTANCE.errorMessage(context, apiErrorResponse.getError(), null, null));
    }
}
