/*
 * Kotlin function called with the error response when an unfollow request for the
 * PersonalInfoFragment's user fails. It logs the user id and the error at info level, then shows a
 * toast with a message built by ErrorViews from the fragment's context.
 */
package com.tencent.wetalk.minepage;

import android.content.Context;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class UnfollowFailCallback extends Lambda<Unit> implements Function1<ApiErrorResponse<BaseResp>, Unit> {
    final UnFollowContinuation continuation;

    UnfollowFailCallback(UnFollowContinuation unFollowContinuation) {
        super(1);
        this.continuation = unFollowContinuation;
    }

    public final void onUnfollowFail(ApiErrorResponse<BaseResp> response) {
        // A null response throws here, before anything is logged.
        Intrinsics.checkParameterIsNotNull(response, "it");
        StringBuilder sb = new StringBuilder();
        sb.append("unFollow user(");
        sb.append(this.continuation.fragment.getUserId());
        sb.append(") fail, error = ");
        sb.append(response.getError());
        String str = sb.toString();
        PersonalInfoFragment.Companion.getLogTag().info(str);
        ErrorViews errorViews = ErrorViews.INSTANCE;
        Context context = this.continuation.fragment.getContext();
        // A detached fragment has no context, so the toast step throws after the log line is
        // written.
        if (context == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        CommonToast.showToast(errorViews.errorMessage(context, response.getError(), null, null));
    }

    @Override
    public Unit invoke(ApiErrorResponse<BaseResp> object) {
        // Entry point for Function1; it always returns Unit.
        this.onUnfollowFail(object);
        return Unit.INSTANCE;
    }
}
