/*
 * LiveData observer that turns an OperationRecord list response into a coroutine result: each
 * non-null change registers the success and failure handlers, which resume the continuation.
 */
package com.tencent.wetalk.settings;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.core.httpservice.ApiResponse;
import com.tencent.wetalk.core.httpservice.ApiResponseKt;
import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.httpservice.model.OperationRecord;

import kotlin.coroutines.Continuation;

final class ListResponseObserver<T> implements Observer<ApiResponse<ListDataResponse<OperationRecord>>> {
    final Continuation continuation;

    @Override
    public final void onChanged(ApiResponse<ListDataResponse<OperationRecord>> it) {
        // A null emission is ignored, and the continuation stays suspended until a non-null
        // response arrives.
        if (it != null){
            ApiResponseKt.onSuccess(it, new GuildMemberListSuccessHandler(this));
            if (it != null) {
                ApiResponseKt.onFailure(it, new GuildMemberListFailureHandler(this));
            }
        }
    }

    ListResponseObserver(Continuation continuation) {
        this.continuation = continuation;
    }
}
