/*
 * Stateless failure handler for the new-follower count query. It logs the error message under the
 * "FollowActivity" tag and leaves the indicator unchanged.
 */
package com.tencent.wetalk.minepage.follow;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.DataResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Logger;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class NewFollowerErrorCallback extends Lambda implements Function1 {
    /**
     * No state is held, so NewFollowerObserver passes this one shared instance for every failure.
     */
    public static final NewFollowerErrorCallback INSTANCE = new NewFollowerErrorCallback();

    NewFollowerErrorCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The unchecked cast assumes the caller passes an ApiErrorResponse. Any other argument
        // fails with a ClassCastException.
        onNewFollowerQueryError((ApiErrorResponse) obj);
        return Unit.INSTANCE;
    }

    public final void onNewFollowerQueryError(ApiErrorResponse<DataResponse<NewFollowerInfo>> apiErrorResponse) {
        Intrinsics.checkParameterIsNotNull(apiErrorResponse, "errorRsp");
        Logger.info("FollowActivity", "queryNewFollower failed:" + apiErrorResponse.getError().getMessage());
    }
}
