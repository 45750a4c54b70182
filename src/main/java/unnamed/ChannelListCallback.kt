package unnamed

/**
 * Host of the guild menu (the drawer): reloads the guild list and the open guild's channels, for a
 * pull-to-refresh while the channel list is hidden and for a retry on the error page.
 */
interface ChannelListCallback {
    fun refreshAll()
}
