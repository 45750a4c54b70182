/*
 * Builds a "guild_check_in" BaseCommand with guildId and roomId as arguments and null last.
 */
package unnamed;

public final class GuildCheckInRequest extends BaseCommand {
    public GuildCheckInRequest(String guildId, int roomId) {
        super("guild_check_in", new Object[] {guildId, roomId}, null);
    }
}
