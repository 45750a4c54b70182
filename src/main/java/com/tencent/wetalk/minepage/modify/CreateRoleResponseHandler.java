/*
 * Callback of one argument run when a role-creation request returns. If the body reports success,
 * it packs the new role's id, the coroutine's role name and the constructor's permissions into a
 * RoleInfo, returns it as the activity result and finishes. Otherwise it toasts the failure text
 * together with the body's result.
 */
package com.tencent.wetalk.minepage.modify;

import android.app.Activity;
import android.content.Intent;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.CreateRoleResp;
import com.tencent.wetalk.httpservice.TinyRoleInfo;
import com.tencent.wetalk.httpservice.model.RoleInfo;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class CreateRoleResponseHandler extends Lambda<Unit> implements Function1<Object, Unit> {

    @Override
    public Unit invoke(Object response) {
        handleCreateRoleResponse((ApiSuccessResponse<CreateRoleResp>) response);
        return Unit.INSTANCE;
    }

    public final void handleCreateRoleResponse(ApiSuccessResponse<CreateRoleResp> resp) {
        Intrinsics.checkParameterIsNotNull((Object) resp, "resp");
        coroutine.activity.hideProgress();
        // A delivered response can still carry a failed body; only isSuccessful decides the
        // branch.
        if (resp.getBody().isSuccessful()) {
            CommonToast.showToast(coroutine.activity.getString(R.string.create_new_role_success));
            Intent intent = new Intent();
            RoleInfo roleInfo = new RoleInfo();
            String roleId;
            TinyRoleInfo tinyRoleInfo = resp.getBody().getInfo();
            // A missing info block or a missing role id both yield an empty id rather than null.
            if (tinyRoleInfo != null) {
                String infoRoleId = tinyRoleInfo.getRoleId();
                if (infoRoleId != null) {
                    roleId = infoRoleId;
                } else {
                    roleId = "";
                }
            } else {
                roleId = "";
            }
            roleInfo.roleId = roleId;
            // The name is the one the coroutine sent; it is not read back from the response.
            roleInfo.roleName = coroutine.roleName;
            // Permissions come only from the constructor and are copied into RoleInfo unchanged.
            roleInfo.permissions = permissions;
            intent.putExtra("EXTRA_ROLE_INFO", roleInfo);
            // The caller reads the new role from the "EXTRA_ROLE_INFO" extra.
            coroutine.activity.setResult(Activity.RESULT_OK, intent);
            // setResult must come before finish so the caller receives the result.
            coroutine.activity.finish();
        } else {
            // On failure the activity stays open, and the toast shows the failure text, a colon,
            // then the body's result.
            CommonToast.showToast(coroutine.activity.getString(R.string.create_new_role_failed) + ":"
                    + resp.getBody().result);
        }
    }

    CreateRoleResponseHandler(CreateRoleCoroutine coroutine, long permissions) {
        super(1);
        this.coroutine = coroutine;
        this.permissions = permissions;
    }


    final CreateRoleCoroutine coroutine;
    final long permissions;
}
