package unnamed

/**
 * 跳转到指定频道的事件
 */
data class NavigateToChannelEvent(val channelId: String)
