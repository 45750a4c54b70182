/*
 * Success handler for the new-follower query. It takes the data from the response body, logs its
 * total and passes that total to the activity's follow indicator through toViewPosition. It
 * reaches the activity through the observer that created it.
 */
package com.tencent.wetalk.minepage.follow;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.DataResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Logger;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class NewFollowerSuccessCallback extends Lambda implements Function1 {
    final NewFollowerObserver observer;

    @Override
    public Object invoke(Object obj) {
        onNewFollowerQuerySuccess((ApiSuccessResponse) obj);
        return Unit.INSTANCE;
    }

    public final void onNewFollowerQuerySuccess(ApiSuccessResponse<DataResponse<NewFollowerInfo>> apiSuccessResponse) {
        Intrinsics.checkParameterIsNotNull(apiSuccessResponse, "successRsp");
        // The body's data can be null. In that case both the log and the indicator update are
        // skipped.
        NewFollowerInfo data = apiSuccessResponse.getBody().data;
        if (data != null) {
            // For example, a total of 3 logs "queryNewFollower count=3" and then calls
            // toViewPosition(3).
            Logger.info("FollowActivity", "queryNewFollower count=" + data.getTotal());
            FollowViewPagerIndicator followViewPagerIndicator = this.observer.activity.viewPagerIndicator;
            // When the activity's indicator is null, the total is only logged and is not shown.
            if (followViewPagerIndicator != null) {
                followViewPagerIndicator.toViewPosition(data.getTotal());
            }
        }
    }

    NewFollowerSuccessCallback(NewFollowerObserver newFollowerObserver) {
        super(1);
        this.observer = newFollowerObserver;
    }
}
