package unnamed

/**
 * Host of the guild menu (the drawer): reloads the guild list and the open guild's channels on a
 * pull-to-refresh while the channel list is hidden.
 */
interface ChannelListCallback {
    fun refreshAll()
}
