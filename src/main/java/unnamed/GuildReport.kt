package unnamed

/** A tap on one of a guild's entries (the Type says which), sent to MTA like the other reports. */
class GuildReport(type: Type) : ReportEvent("guild_entry_click", type.name) {
    enum class Type { Guild }
}
