/*
 * Observer that routes a bot-list ApiResponse to two handlers, each built around this observer so
 * it can reach the stored continuation.
 */
package com.tencent.wetalk.guild.member;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.core.httpservice.ApiResponse;
import com.tencent.wetalk.core.httpservice.ApiResponseKt;
import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.httpservice.model.BotInfo;

import kotlin.coroutines.Continuation;

final class BotListObserver<T> implements Observer<ApiResponse<ListDataResponse<BotInfo>>> {
    final Continuation listener;

    @Override
    public final void onChanged(ApiResponse<ListDataResponse<BotInfo>> apiResponse) {
        // A null response is ignored, so nothing resumes listener from this call and the
        // continuation waits for a later change.
        if (apiResponse != null) {
            ApiResponseKt.onSuccess(apiResponse, new BotListResponseHandler(this));
            if (apiResponse != null) {
                ApiResponseKt.onFailure(apiResponse, new BotListErrorHandler(this));
            }
        }
    }

    BotListObserver(Continuation listener) {
        this.listener = listener;
    }
}
