package unnamed

/**
 * Posted on the EventBus when the user leaves a guild or is removed or banned from it.
 */
class GuildEvent(val guildId: String?, val guildName: String?, val type: GuildEventType) {
    enum class GuildEventType {
        NONE,
        EXIT,
        REMOVE,
        BAN
    }
}
