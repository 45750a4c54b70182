/*
 * Receives the result of a role member request, clears the controller's in-flight flag on both
 * outcomes, then hands the member list and total to the controller or shows the error.
 */
package com.tencent.wetalk.settings.role

import com.tencent.gpframework.error.ErrorInfo
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.httpservice.GetRoleMemberResp
import com.tencent.wetalk.main.menu.ErrorViewHelper

class MemberLoadCallback(val controller: RoleMembersController) : RoleMembersModel.GetRoleMembersListener {

    override fun onSuccess(resp: GetRoleMemberResp) {
        controller.requesting = false
        // The `!!` throws if the response carries no member list.
        controller.setMembers(resp.memberList!!, resp.totalCount)
    }

    override fun onError(error: ErrorInfo) {
        controller.requesting = false
        AlertHelper.show(ErrorViewHelper.describeError(error))
        controller.showError(error)
    }
}
