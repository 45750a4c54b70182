package com.tencent.wetalk.channel

import android.view.View

internal class ChannelColorSetClickListener(private val activity: ChannelDetailActivity) : View.OnClickListener {
	override fun onClick(v: View?) {
		// Throws if the activity's guild value is still null.
		ChannelColorSetActivity.start(activity, activity.guild.value!!.guildId, activity.channelInfo)
	}
}
