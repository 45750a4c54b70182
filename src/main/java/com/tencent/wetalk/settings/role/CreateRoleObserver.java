/*
 * Observes the create-role LiveData result and hands it to two handlers: CreateRoleResponseHandler
 * through onSuccess and CreateRoleErrorHandler through onFailure. Each handler holds this observer
 * so it can reach the activity. ApiResponseKt decides which handler applies, and a null emission
 * is ignored.
 */
package com.tencent.wetalk.settings.role;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.core.httpservice.ApiResponse;
import com.tencent.wetalk.core.httpservice.ApiResponseKt;
import com.tencent.wetalk.httpservice.CreateRoleResp;

final class CreateRoleObserver<T> implements Observer<ApiResponse<CreateRoleResp>> {
    CreateRoleObserver(RoleModifyActivity activity, String str) {
        this.activity = activity;
        this.roleId = str;
    }

    final RoleModifyActivity activity;
    final String roleId;

    @Override
    public final void onChanged(ApiResponse<CreateRoleResp> it) {
        ApiResponse apiResponse = it;
        if (apiResponse != null) {
            ApiResponseKt.onSuccess(apiResponse, new CreateRoleResponseHandler(this));
            if (it != null) {
                ApiResponseKt.onFailure(apiResponse, new CreateRoleErrorHandler(this));
            }
        }
    }
}
