package unnamed

/** Posted when a channel's messages up to [sequence] have been shown. */
class ChannelMsgConsumeEvent(val guildId: String, val channelId: String, val sequence: Long)
