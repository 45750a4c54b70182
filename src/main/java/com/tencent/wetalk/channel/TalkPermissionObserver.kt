/*
 * Handles the channel talk permission query for ChannelDetailActivity, hiding its progress in both
 * cases. Success copies the permission level and the allowed role list into activity.channelInfo
 * and then refreshes the permission text. Failure logs the error and shows its resolved message
 * joined to a fixed failure string.
 */
package com.tencent.wetalk.channel

import android.arch.lifecycle.Observer
import com.tencent.wetalk.R
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.DataResponse
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.GetChnTalkPermissionResp
import com.tencent.wetalk.main.menu.ErrorViewHelper

internal class TalkPermissionObserver<T>(private val activity: ChannelDetailActivity) : Observer<ApiResponse<DataResponse<GetChnTalkPermissionResp>>> {
	override fun onChanged(response: ApiResponse<DataResponse<GetChnTalkPermissionResp>>?) {
		response?.onSuccess { successRsp ->
			activity.hideProgress()
			ChannelDetailActivity.logger.info("query chn_talk_per success, per=${successRsp.body.data?.talkPermission}")
			// A missing body or permission falls back to 1.
			activity.channelInfo.allowedMessages = successRsp.body.data?.talkPermission ?: 1
			// Cleared first so roles from an earlier result are dropped; a null list leaves it
			// empty.
			activity.channelInfo.canTalkRoleList.clear()
			if (successRsp.body.data?.canTalkRoleList != null) {
				activity.channelInfo.canTalkRoleList.addAll(successRsp.body.data?.canTalkRoleList!!)
			}
			activity.refreshTalkPermissionText()
		}
		response?.onFailure { errorRsp ->
			activity.hideProgress()
			ChannelDetailActivity.logger.error("qurey chn_talk_per failed, error = ${errorRsp.error}")
			// Throws if the activity's context is null.
			AlertHelper.show("${ErrorViewHelper.resolveMessage(activity.context!!, errorRsp.error)}:"
					+ activity.getString(R.string.get_channel_talk_permisson_failed)
			)
		}
	}
}
