/*
 * Handles the outcome of a role-modify request for RoleModifyActivity: every delivered response
 * dismisses progressDialog and clears hasModifyed. Only a success body with result 0 keeps the
 * activity open and calls returnResult, while a nonzero result or a failure shows an alert and
 * finishes the activity.
 */
package com.tencent.wetalk.settings.role

import android.arch.lifecycle.Observer
import com.tencent.wetalk.R
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.BaseResp
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.main.menu.ErrorViewHelper

internal class ModifyRoleObserver<T>(val activity: RoleModifyActivity,val roleId:String) : Observer<ApiResponse<BaseResp>> {
    override fun onChanged(rsp: ApiResponse<BaseResp>?) {
        rsp?.onSuccess { successRsp ->
            activity.progressDialog.dismiss()
            // Cleared before the result check, so both outcomes of a delivered body leave the
            // activity marked as unmodified.
            activity.hasModifyed = false
            if (successRsp.body.result != 0) {
                RoleModifyActivity.logger.warn("modify role info fail, ret=${successRsp.body.result}")
                AlertHelper.show( activity.getString(R.string.modify_role_info_failed) + ":" + successRsp.body.result.toString() )
                activity.finish()
            } else {
                AlertHelper.show( activity.getString(R.string.modify_role_info_success))
                activity.roleName = roleId
                activity.returnResult()
            }
        }
        rsp?.onFailure { errorRsp ->
            RoleModifyActivity.logger.warn("modify role info fai, error = ${errorRsp.error}")
            activity.progressDialog.dismiss()
            activity.hasModifyed = false
            AlertHelper.show( ErrorViewHelper.resolveMessage(
                activity.context2,
                errorRsp.error) )
            // Unlike the zero-result path, returnResult is not called here, so the activity closes
            // through plain finish.
            activity.finish()
        }
    }
}
