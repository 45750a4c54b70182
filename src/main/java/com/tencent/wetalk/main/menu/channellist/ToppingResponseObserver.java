/*
 * Observes the response of a topping request and passes it to ApiResponseKt's onSuccess and
 * onFailure helpers, with a success handler and an error handler. Both handlers hold this
 * observer, so they can reach the original request.
 */
package com.tencent.wetalk.main.menu.channellist;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.core.httpservice.ApiResponse;
import com.tencent.wetalk.core.httpservice.ApiResponseKt;
import com.tencent.wetalk.core.httpservice.BaseResp;

final class ToppingResponseObserver<T> implements Observer<ApiResponse<BaseResp>> {
    @Override
    public final void onChanged(ApiResponse<BaseResp> apiResponse) {
        // A null emission skips both helpers. Otherwise each helper gets the response and decides
        // whether its handler runs.
        if (apiResponse != null) {
            ApiResponseKt.onSuccess(apiResponse, new ToppingSuccessHandler(this));
        }

        if (apiResponse != null) {
            ApiResponseKt.onFailure(apiResponse, new ToppingErrorHandler(this));
        }

    }

    final ToggleTopChannelAction toppingRequest;

    ToppingResponseObserver(ToggleTopChannelAction toppingRequest) {
        this.toppingRequest = toppingRequest;
    }
}
