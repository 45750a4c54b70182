/*
 * Applies a successful new-follower response to the navigation menu. It stores the total as the
 * unread count and refreshes the red dot only while a user is logged in. The one-argument invoke
 * casts its argument to a success response and returns Unit.
 */
package com.tencent.wetalk.main.menu;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.DataResponse;
import com.tencent.wetalk.login.LoginResolver;
import com.tencent.wetalk.minepage.follow.NewFollowerInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class FollowerInfoAction extends Lambda implements Function1 {
    final FollowerObserver observer;

    FollowerInfoAction(FollowerObserver followerObserver) {
        super(1);
        this.observer = followerObserver;
    }

    public final void handleFollowerInfo(ApiSuccessResponse<DataResponse<NewFollowerInfo>> successRsp) {
        Intrinsics.checkParameterIsNotNull(successRsp, "successRsp");
        NewFollowerInfo data = successRsp.getBody().data;
        // A body with null data leaves both the count and the red dot unchanged.
        if (data != null) {
            NavigateController.setUnreadCount(this.observer.menu, data.getTotal());
            // The count is stored even when logged out, but the red dot is refreshed only for a
            // logged-in user.
            if (LoginResolver.INSTANCE.isLoggedIn()) {
                NavigateController.callUpdateRedDot(this.observer.menu);
            }
        }
    }

    @Override
    public Object invoke(Object response) {
        handleFollowerInfo((ApiSuccessResponse) response);
        return Unit.INSTANCE;
    }
}
