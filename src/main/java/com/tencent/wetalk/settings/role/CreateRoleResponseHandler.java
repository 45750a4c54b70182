/*
 * Handles a successful HTTP reply to a create-role request. It first dismisses the activity's
 * progress dialog. A non-zero body result is then treated as failure, which is logged and toasted
 * together with the code. A zero result is success: the handler stores the role values on the
 * RoleModifyActivity and calls its returnResult. invoke casts its argument without checking and
 * returns Unit, so this object can be passed wherever a one-argument Kotlin function is expected.
 */
package com.tencent.wetalk.settings.role;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.CreateRoleResp;
import com.tencent.wetalk.httpservice.TinyRoleInfo;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class CreateRoleResponseHandler extends Lambda implements Function1 {

    final CreateRoleObserver observer;

    @Override
    public Object invoke(Object response) {
        this.onResult((ApiSuccessResponse) response);
        return Unit.INSTANCE;
    }

    public final void onResult(final ApiSuccessResponse<CreateRoleResp> successRsp){
        Intrinsics.checkParameterIsNotNull(successRsp,"successRsp");
        // Dismissing before the result is checked closes the dialog on both the failure path and
        // the success path.
        observer.activity.getProgressDialog().dismiss();
        // Any non-zero result counts as failure. For example, result 5 logs "create role fail,
        // result = 5" and toasts the failure text followed by ":5".
        if(successRsp.getBody().result != 0){
            RoleModifyActivity.logger.error("create role fail, result = " + successRsp.getBody().result);
            CommonToast.showToast(observer.activity.getString(R.string.create_new_role_failed) + ":"
                    + String.valueOf(successRsp.getBody().result));
        }else{
            CommonToast.showToast(observer.activity.getString(R.string.create_new_role_success));
            observer.activity.roleName = observer.roleId;
            RoleModifyActivity activity = observer.activity;
            TinyRoleInfo info = successRsp.getBody().getInfo();
            String roleId;
            // A missing info object and a null role id both give an empty string, so
            // activity.roleId is never set to null here.
            if(info == null || (roleId = info.getRoleId()) == null){
                roleId = "";
            }
            activity.roleId = roleId;
            // returnResult runs only after roleName and roleId have been assigned, so it sees the
            // new values.
            observer.activity.returnResult();
        }
    }

    CreateRoleResponseHandler(CreateRoleObserver observer){
        super(1);
        this.observer = observer;
    }
}
