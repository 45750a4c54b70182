/*
 * Observes one guild-log page request and dispatches its response through ApiResponseKt.onSuccess
 * with LogPageSuccessHandler and onFailure with LogPageErrorHandler. isRefresh records whether the
 * request reloads from the start, which the error handler uses to choose how to report a failure.
 */
package com.tencent.wetalk.settings;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.core.httpservice.ApiResponse;
import com.tencent.wetalk.core.httpservice.ApiResponseKt;
import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.httpservice.model.OperationRecord;

final class LogPageObserver<T> implements Observer<ApiResponse<ListDataResponse<OperationRecord>>> {
    final GuildLogFragment owner;
    final boolean isRefresh;

    @Override
    public final void onChanged(ApiResponse<ListDataResponse<OperationRecord>> it) {
        // Null emissions are dropped without touching the fragment.
        if(it != null) {
            ApiResponseKt.onSuccess(it, new LogPageSuccessHandler(this));
            if(it != null) {
                ApiResponseKt.onFailure(it, new LogPageErrorHandler(this));
            }
        }
    }

    LogPageObserver(GuildLogFragment owner, boolean isRefresh) {
        this.owner = owner;
        this.isRefresh = isRefresh;
    }
}
