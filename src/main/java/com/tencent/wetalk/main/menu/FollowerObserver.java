/*
 * Observes new-follower responses and passes only the success case to FollowerInfoAction, which
 * updates the menu.
 */
package com.tencent.wetalk.main.menu;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.core.httpservice.ApiResponse;
import com.tencent.wetalk.core.httpservice.ApiResponseKt;
import com.tencent.wetalk.core.httpservice.DataResponse;
import com.tencent.wetalk.minepage.follow.NewFollowerInfo;

final class FollowerObserver<T> implements Observer<ApiResponse<DataResponse<NewFollowerInfo>>> {
    final NavigateController menu;

    FollowerObserver(NavigateController menu) {
        this.menu = menu;
    }

    @Override
    public final void onChanged(ApiResponse<DataResponse<NewFollowerInfo>> apiResponse) {
        // A null response is ignored, and no failure handler is registered, so errors change
        // nothing.
        if (apiResponse != null) {
            ApiResponseKt.onSuccess(apiResponse, new FollowerInfoAction(this));
        }
    }
}
