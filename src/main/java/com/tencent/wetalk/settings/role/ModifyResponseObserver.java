/*
 * Watches the result of a role-modify request for a RoleModifyActivity. Each non-null response
 * goes to the success and failure helpers, along with handlers that reach this observer's activity
 * and roleId.
 */
package com.tencent.wetalk.settings.role;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.core.httpservice.ApiResponse;
import com.tencent.wetalk.core.httpservice.ApiResponseKt;
import com.tencent.wetalk.core.httpservice.BaseResp;

final class ModifyResponseObserver<T> implements Observer<ApiResponse<BaseResp>> {
    final RoleModifyActivity activity;
    final String roleId;

    @Override
    public final void onChanged(ApiResponse<BaseResp> apiResponse) {
        // Null updates are ignored.
        if (apiResponse != null) {
            ApiResponseKt.onSuccess(apiResponse, new ModifySuccessHandler(this));
            if (apiResponse != null) {
                ApiResponseKt.onFailure(apiResponse, new ModifyErrorHandler(this));
            }
        }
    }

    ModifyResponseObserver(RoleModifyActivity roleModifyActivity, String roleId) {
        this.activity = roleModifyActivity;
        this.roleId = roleId;
    }
}
