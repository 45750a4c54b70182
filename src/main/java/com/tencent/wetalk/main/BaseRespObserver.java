/*
 * Routes each non-null response from the user-read-messages update to UpdateReadSuccess on success
 * and UpdateReadError on failure. Null emissions are ignored.
 */
package com.tencent.wetalk.main;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.core.httpservice.ApiResponse;
import com.tencent.wetalk.core.httpservice.ApiResponseKt;
import com.tencent.wetalk.core.httpservice.BaseResp;

final class BaseRespObserver<T> implements Observer<ApiResponse<BaseResp>> {
    /**
     * Stateless and shared, so one instance can observe any number of LiveData sources.
     */
    public static final BaseRespObserver instance = new BaseRespObserver();

    BaseRespObserver() {
    }

    public final void onChanged(ApiResponse<BaseResp> it) {
        if (it != null) {
            ApiResponseKt.onSuccess(it, UpdateReadSuccess.INSTANCE);
        }

        if (it != null) {
            ApiResponseKt.onFailure(it, UpdateReadError.INSTANCE);
        }

    }
}
