/*
 * Routes each joined-guild list response through ApiResponseKt.onSuccess and onFailure to two
 * handlers: JoinGuildsSuccessHandler, which takes an ApiSuccessResponse, and
 * JoinGuildsErrorHandler, which takes an ApiErrorResponse.
 */
package com.tencent.wetalk.minepage.userguild;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.core.httpservice.ApiResponse;
import com.tencent.wetalk.core.httpservice.ApiResponseKt;
import com.tencent.wetalk.httpservice.UserGuildListResp;

final class JoinGuildsObserver implements Observer<ApiResponse<UserGuildListResp>> {
    final UserGuildFragment fragment;

    @Override
    public final void onChanged(ApiResponse<UserGuildListResp> rsp) {
        // A null response reaches neither handler.
        if(rsp != null) {
            ApiResponseKt.onSuccess(rsp, new JoinGuildsSuccessHandler(this));
            if(rsp != null) {
                ApiResponseKt.onFailure(rsp, new JoinGuildsErrorHandler(this));
            }
        }

    }

    JoinGuildsObserver(UserGuildFragment fragment) {
        this.fragment = fragment;
    }
}
