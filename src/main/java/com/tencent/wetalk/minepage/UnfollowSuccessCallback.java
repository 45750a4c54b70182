/*
 * Kotlin function called with the success response of an unfollow request. It only logs the
 * PersonalInfoFragment's user id at info level and changes no state.
 */
package com.tencent.wetalk.minepage;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class UnfollowSuccessCallback extends Lambda<Unit> implements Function1<ApiSuccessResponse<BaseResp>, Unit> {
    final UnFollowContinuation continuation;

    UnfollowSuccessCallback(UnFollowContinuation unFollowContinuation) {
        super(1);
        this.continuation = unFollowContinuation;
    }

    public final void onUnfollowSuccess(ApiSuccessResponse<BaseResp> baseRespApiSuccessResponse) {
        // The response itself is never read, but a null one still throws at this check.
        Intrinsics.checkParameterIsNotNull(baseRespApiSuccessResponse, "it");
        PersonalInfoFragment.Companion.getLogTag().info("unFollow user(" + this.continuation.fragment.getUserId() + ") success");
    }

    @Override
    public Unit invoke(ApiSuccessResponse<BaseResp> object) {
        this.onUnfollowSuccess(object);
        return Unit.INSTANCE;
    }
}
