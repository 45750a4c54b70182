/*
 * Failure handler for a follow request on the personal info page. It reaches the fragment through
 * the PersonalInfoFollowAction it holds. It logs the target user id with the error, then shows a
 * toast whose text ErrorViews builds from that error in the fragment's Context. invoke returns
 * Unit so the class fits the one-argument Function1 that the request's failure path calls.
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

final class FollowUserFailureCallback extends Lambda<Unit> implements Function1<ApiErrorResponse<BaseResp>, Unit> {
    final PersonalInfoFollowAction action;

    @Override
    public Unit invoke(ApiErrorResponse<BaseResp> obj) {
        onFollowFailure(obj);
        return Unit.INSTANCE;
    }

    public final void onFollowFailure(ApiErrorResponse<BaseResp> apiErrorResponse) {
        Intrinsics.checkParameterIsNotNull(apiErrorResponse, "it");
        // The user id is read from the fragment when the failure arrives, not when the request was
        // sent.
        PersonalInfoFragment.Companion.getLogTag().info("follow user(" + this.action.fragment.getUserId() + ") fail, error = " + apiErrorResponse.getError());
        ErrorViews errorViews = ErrorViews.INSTANCE;
        Context context = this.action.fragment.getContext();
        // The toast needs the fragment's Context. When getContext returns null, the fragment is no
        // longer attached, and the method throws a NullPointerException instead of showing
        // anything.
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            CommonToast.showToast(errorViews.errorMessage(context, apiErrorResponse.getError(), null, null));
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    FollowUserFailureCallback(PersonalInfoFollowAction personalInfoFollowAction) {
        // super(1) declares the lambda's arity as one argument, which matches Function1.
        super(1);
        this.action = personalInfoFollowAction;
    }
}
