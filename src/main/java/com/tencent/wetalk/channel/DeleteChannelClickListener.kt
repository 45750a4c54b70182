/*
 * Deletes the channel shown in ChannelDetailActivity when a dialog button is pressed, running the
 * repository call in a coroutine launched with the activity. On success it shows a message,
 * dismisses the dialog and finishes the activity. On failure it logs, shows the resolved error and
 * leaves the dialog open.
 */
package com.tencent.wetalk.channel

import android.content.DialogInterface
import com.tencent.wetalk.R
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.coroutines.CoroutineUtils
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.main.menu.ErrorViewHelper
import com.tencent.wetalk.repository.ChannelInfoRepo

internal class DeleteChannelClickListener(private val activity: ChannelDetailActivity) : DialogInterface.OnClickListener {
	override fun onClick(dialog: DialogInterface, which: Int) {
		CoroutineUtils.launchWith(activity) {
			// Throws inside the coroutine if the guild id is null.
			val guildId = activity.guildInfo.guildId!!
			val channelId = activity.channelInfo.channelId
			val response = ChannelInfoRepo.deleteChannel(guildId, channelId)
			response.onSuccess {
				ChannelDetailActivity.logger.info("delete channel success")
				AlertHelper.show(activity.context.resources.getString(R.string.delete_channel_success))
				dialog.dismiss()
				activity.finish()
			}
			response.onFailure {
				ChannelDetailActivity.logger.error("delete channel fail, error = ${it.error}")
				AlertHelper.show(ErrorViewHelper.resolveMessage(activity, it.error))
			}
		}
	}
}
