/*
 * Watches the guild member resource for ChannelDetailActivity. On success it tells the activity
 * whether the member holds MANAGE_CHANNELS. On error it logs and shows the resolved message. A
 * null response or any other status is ignored.
 */
package com.tencent.wetalk.channel

import android.arch.lifecycle.Observer
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.model.Resource
import com.tencent.wetalk.core.model.Status
import com.tencent.wetalk.httpservice.model.GuildMemberInfo
import com.tencent.wetalk.main.PermissionChecks
import com.tencent.wetalk.main.UserPermission
import com.tencent.wetalk.main.menu.ErrorViewHelper

internal class GuildMemberObserver<T>(private val activity: ChannelDetailActivity) : Observer<Resource<GuildMemberInfo>> {
	override fun onChanged(response: Resource<GuildMemberInfo>?) {
		when(response?.status) {
			Status.SUCCESS -> {
				// Missing member data counts as no permission.
				val hasPermission =response.data?.let {
					PermissionChecks.hasPermission(it.permissions, UserPermission.MANAGE_CHANNELS)
				}?:false
				activity.update(hasPermission)
			}
			Status.ERROR -> {
				ChannelDetailActivity.logger.error("request guild member info fail")
				// Throws if an ERROR resource carries no error.
				AlertHelper.show(ErrorViewHelper.resolveMessage(activity, response.error!!))
			}
		}
	}
}
