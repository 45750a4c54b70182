/*
 * Observes new-message API responses and passes each non-null one to ApiResponseKt.onSuccess with
 * the shared handler, which publishes the status; null responses are ignored.
 */
package com.tencent.wetalk.minepage.moment;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.core.httpservice.ApiResponse;
import com.tencent.wetalk.core.httpservice.ApiResponseKt;
import com.tencent.wetalk.httpservice.GetMomentNewMsgResp;

final class MomentNewMsgObserver<T> implements Observer<ApiResponse<GetMomentNewMsgResp>> {
    public static final MomentNewMsgObserver INSTANCE = new MomentNewMsgObserver();

    MomentNewMsgObserver() {
    }

    @Override
    public final void onChanged(ApiResponse<GetMomentNewMsgResp> it) {
        if (it != null) {
            ApiResponseKt.onSuccess(it, MomentNewMsgHandler.INSTANCE);
        }
    }
}
