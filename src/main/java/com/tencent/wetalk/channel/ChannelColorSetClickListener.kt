package com.tencent.wetalk.channel

import android.view.View

internal class ChannelColorSetClickListener(private val activity: ChannelDetailActivity) : View.OnClickListener {
	override fun onClick(v: View?) {
		// Throws if the activity's guild id is null.
		ChannelColorSetActivity.Companion.start(activity, activity.guildInfo.guildId!!, activity.channelInfo)
	}
}
