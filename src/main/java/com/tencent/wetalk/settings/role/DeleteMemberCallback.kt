/*
 * Handles the server's answer to removing members from a role. It hides the progress view, reports
 * the outcome and closes RoleMemberDelActivity on success. When the response lists users who
 * cannot be managed, they are matched against the adapter's selection and named in a toast, and
 * only the rest are announced in a DelRoleMemberEvent. Otherwise every id in members is announced.
 * An error shows a description and leaves the activity open.
 */
package com.tencent.wetalk.settings.role

import com.tencent.wetalk.R
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.httpservice.BtSetRoleMemberResultInfo
import com.tencent.wetalk.httpservice.model.GuildMemberInfo
import com.tencent.wetalk.main.menu.ErrorViewHelper
import org.greenrobot.eventbus.EventBus
import unnamed.BaseError

class DeleteMemberCallback(private val activity: RoleMemberDelActivity, private val members: List<String>) : RoleMembersModel.SetRoleMemberCallback {
    override fun onSuccess(info: BtSetRoleMemberResultInfo?) {
        activity.hideProgress()
        //部分用户删除失败
        if (info != null && info.cannotManageList != null && info.cannotManageList!!.isNotEmpty()) {
            // Copies the selection so that removing failures leaves the adapter's list unchanged.
            // Ids with no matching selected member are skipped.
            val originList = activity.getListAdapter().getSelectedMembers().toMutableList()
            val failedList = mutableListOf<GuildMemberInfo>()
            info.cannotManageList!!.forEach {
                originList.find { member -> member.userId == it }?.let { failedMember ->
                    failedList.add(failedMember)
                }
            }

            originList.removeAll(failedList)
            // Example: failures [A, B, C, D] name A and B plus the count 4, [A, B] names both, and
            // [A] names one.
            if (failedList.size > 2) {
                AlertHelper.show(String.format("%s、%s等%d人删除失败", failedList[0].displayName(), failedList[1].displayName(), failedList.size))
            } else if (failedList.size > 1) {
                AlertHelper.show(String.format("%s、%s删除失败", failedList[0].displayName(), failedList[1].displayName()))
            } else if (failedList.size > 0) {
                AlertHelper.show(String.format("%s删除失败", failedList[0].displayName()))
            }

            // If every selected member failed, no event is posted, but the activity still
            // finishes.
            if (originList.size > 0) {
                //通知已删除的成员
                EventBus.getDefault().post(DelRoleMemberEvent(activity.getGuildInfo().guildId, activity.getRoleId(), originList.map { it.userId!! }))
            }
            activity.finish()
        } else {
            AlertHelper.show(activity.getString(R.string.role_member_del_success))
            EventBus.getDefault().post(DelRoleMemberEvent(activity.getGuildInfo().guildId, activity.getRoleId(), members))
            activity.finish()
        }
    }

    override fun onError(error: BaseError) {
        activity.hideProgress()
        AlertHelper.show(ErrorViewHelper.describeError(error))
    }
}
