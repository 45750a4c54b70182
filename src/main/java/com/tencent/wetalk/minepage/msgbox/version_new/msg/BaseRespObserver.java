/*
 * Handles a response carrying a BaseResp. A null response is skipped. Otherwise the response goes
 * to onSuccess with ReadReportSuccessHandler, then to onFailure with ReadReportErrorHandler.
 */
package com.tencent.wetalk.minepage.msgbox.version_new.msg;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.core.httpservice.ApiResponse;
import com.tencent.wetalk.core.httpservice.ApiResponseKt;
import com.tencent.wetalk.core.httpservice.BaseResp;

final class BaseRespObserver<T> implements Observer<ApiResponse<BaseResp>> {
    /**
     * One shared instance is enough because this observer keeps no fields of its own.
     */
    public static final BaseRespObserver instance = new BaseRespObserver<>();

    BaseRespObserver() {
    }

    @Override
    public final void onChanged(ApiResponse<BaseResp> apiResponse) {
        if (apiResponse != null) {
            ApiResponseKt.onSuccess(apiResponse, ReadReportSuccessHandler.INSTANCE);
            if (apiResponse != null) {
                ApiResponseKt.onFailure(apiResponse, ReadReportErrorHandler.INSTANCE);
            }
        }
    }
}
