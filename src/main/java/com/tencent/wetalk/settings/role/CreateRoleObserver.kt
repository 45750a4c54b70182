/*
 * Handles the outcome of a role-creation request for RoleModifyActivity, dismissing its
 * progressDialog7 and showing an alert whenever a response arrives. Only a success body with
 * result 0 writes the role fields back to the activity and finishes it through setResultAndFinish.
 */
package com.tencent.wetalk.settings.role

import android.arch.lifecycle.Observer
import com.tencent.wetalk.R
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.CreateRoleResp
import com.tencent.wetalk.main.menu.ErrorViewHelper

internal class CreateRoleObserver<T>(val activity:RoleModifyActivity,val roleId:String) : Observer<ApiResponse<CreateRoleResp>> {
    override fun onChanged(rsp: ApiResponse<CreateRoleResp>?) {
        rsp?.onSuccess { successRsp ->
            activity.progressDialog7.dismiss()
            // A nonzero result keeps the activity open; for example, result 5 shows the failure
            // text followed by ":5".
            if (successRsp.body.result != 0) {
                RoleModifyActivity.logger.warn("create role fail, result = ${successRsp.body.result}")
                AlertHelper.show( activity.getString(R.string.create_new_role_failed) + ":" + successRsp.body.result.toString())
            } else {
                AlertHelper.show( activity.getString(R.string.create_new_role_success))
                activity.roleName = roleId
                // Falls back to an empty id when the body carries no info.
                activity.roleId = successRsp.body.info?.roleId ?: ""
                activity.setResultAndFinish()
            }
        }
        rsp?.onFailure { errorRsp ->
            RoleModifyActivity.logger.warn("create role fail, error = ${errorRsp.error}")
            activity.progressDialog7.dismiss()
            AlertHelper.show( ErrorViewHelper.resolveMessage(
                activity.currentContext()!!,
                errorRsp.error) )
        }
    }

}
