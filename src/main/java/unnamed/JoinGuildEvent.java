package unnamed;

/** Report event of joining a guild, with the guild and the invite it came through. */
public final class JoinGuildEvent extends BaseCommand {
    public JoinGuildEvent(String guildId, String inviteId) {
        super("join_guild", new Object[]{guildId, inviteId}, null);
    }
}
