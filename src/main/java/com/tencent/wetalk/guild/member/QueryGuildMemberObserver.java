/*
 * Bridges one guild member page request to a coroutine: the response is routed to a success and a
 * failure handler, both of which read the model, page and page size kept here and resume the
 * stored continuation.
 */
package com.tencent.wetalk.guild.member;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.core.httpservice.ApiResponse;
import com.tencent.wetalk.core.httpservice.ApiResponseKt;
import com.tencent.wetalk.httpservice.QueryGuildMemberResp;

import kotlin.coroutines.Continuation;

final class QueryGuildMemberObserver<T> implements Observer<ApiResponse<QueryGuildMemberResp>> {
    final RoomMemberModel helper;
    final Continuation listener;
    final int page;
    final int pageSize;

    @Override
    public final void onChanged(ApiResponse<QueryGuildMemberResp> apiResponse) {
        // A null response is dropped, so this call resumes nothing and the continuation waits for
        // a later one.
        if (apiResponse != null) {
            ApiResponseKt.onSuccess(apiResponse, new QueryGuildMemberSuccessHandler(this));
            if (apiResponse != null) {
                ApiResponseKt.onFailure(apiResponse, new QueryGuildMemberErrorHandler(this));
            }
        }
    }

    QueryGuildMemberObserver(Continuation listener, RoomMemberModel helper, int page, int pageSize) {
        this.listener = listener;
        this.helper = helper;
        this.page = page;
        this.pageSize = pageSize;
    }
}
