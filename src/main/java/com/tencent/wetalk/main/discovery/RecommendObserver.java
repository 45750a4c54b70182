/*
 * Watches recommended-guild list responses and sends each one to a success callback and a failure
 * callback through ApiResponseKt, which pick the responses they apply to.
 */
package com.tencent.wetalk.main.discovery;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.core.httpservice.ApiResponse;
import com.tencent.wetalk.core.httpservice.ApiResponseKt;
import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.httpservice.model.GuildInfo;

final class RecommendObserver<T> implements Observer<ApiResponse<ListDataResponse<GuildInfo>>> {
    final RecommendGuildController fragment;

    @Override
    public final void onChanged(ApiResponse<ListDataResponse<GuildInfo>> response) {
        // A null emission is skipped; the inner check repeats the same test, so both callbacks get
        // only non-null responses.
        if (response != null) {
            ApiResponseKt.onSuccess(response, new RecommendSuccessCallback(this));

            if (response != null) {
                ApiResponseKt.onFailure(response, new RecommendFailureCallback(this));
            }
        }
    }

    RecommendObserver(RecommendGuildController fragment) {
        this.fragment = fragment;
    }
}
