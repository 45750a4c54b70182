/*
 * Handles a role-modify request that got a response body, for a RoleModifyActivity. It always
 * dismisses the progress dialog and clears hasModifyed first, then checks the body's result code.
 * A non-zero code is logged and shown in a toast, and then the activity is finished. Zero shows a
 * success toast, stores the observer's roleId on the activity and calls returnResult.
 */
package com.tencent.wetalk.settings.role;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class ModifySuccessHandler extends Lambda implements Function1 {
    final ModifyResponseObserver observer;

    public final void onModifySuccess(ApiSuccessResponse<BaseResp> apiSuccessResponse) {
        Intrinsics.checkParameterIsNotNull(apiSuccessResponse, "successRsp");
        this.observer.activity.getProgressDialog().dismiss();
        RoleModifyActivity roleModifyActivity = this.observer.activity;
        roleModifyActivity.hasModifyed = false;
        if (apiSuccessResponse.getBody().result != 0) {
            RoleModifyActivity.logger.error("modify role info fail, ret=" + apiSuccessResponse.getBody().result);
            // For a result of 5, the toast reads the failure string followed by ":5".
            CommonToast.showToast(this.observer.activity.getString(R.string.modify_role_info_failed) + ":" + apiSuccessResponse.getBody().result);
            this.observer.activity.finish();
            return;
        }
        CommonToast.showToast(this.observer.activity.getString(R.string.modify_role_info_success));
        this.observer.activity.roleName = this.observer.roleId;
        this.observer.activity.returnResult();
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be an ApiSuccessResponse or the cast fails.
        onModifySuccess((ApiSuccessResponse) obj);
        return Unit.INSTANCE;
    }

    ModifySuccessHandler(ModifyResponseObserver modifyResponseObserver) {
        super(1);
        this.observer = modifyResponseObserver;
    }
}
