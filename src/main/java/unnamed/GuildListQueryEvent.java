package unnamed;

/** Report event of a guild list query. */
public final class GuildListQueryEvent extends BaseCommand {
    public GuildListQueryEvent() {
        super("guild_list_query");
    }
}
