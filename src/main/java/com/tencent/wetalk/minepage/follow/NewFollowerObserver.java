/*
 * LiveData observer for the new-follower query. A success goes to NewFollowerSuccessCallback,
 * which updates the FollowActivity indicator. A failure goes to the shared
 * NewFollowerErrorCallback. A null emission is ignored.
 */
package com.tencent.wetalk.minepage.follow;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.core.httpservice.ApiResponse;
import com.tencent.wetalk.core.httpservice.ApiResponseKt;
import com.tencent.wetalk.core.httpservice.DataResponse;

final class NewFollowerObserver<T> implements Observer<ApiResponse<DataResponse<NewFollowerInfo>>> {
    final FollowActivity activity;

    @Override
    public final void onChanged(ApiResponse<DataResponse<NewFollowerInfo>> apiResponse) {
        if (apiResponse != null) {
            // Both helpers get the same response. ApiResponseKt decides which of the two callbacks
            // runs for it.
            ApiResponseKt.onSuccess(apiResponse, new NewFollowerSuccessCallback(this));
            if (apiResponse == null) {
                return;
            }
            ApiResponseKt.onFailure(apiResponse, NewFollowerErrorCallback.INSTANCE);
        }
    }

    NewFollowerObserver(FollowActivity followActivity) {
        this.activity = followActivity;
    }
}
