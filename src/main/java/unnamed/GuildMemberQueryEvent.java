package unnamed;

/** A page of a guild's member list was asked for. */
public final class GuildMemberQueryEvent extends ReportEvent {
    public GuildMemberQueryEvent(String guildId, int page, int pageSize) {
        super("query_guild_member", guildId, page, pageSize);
    }
}
