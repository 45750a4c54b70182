/*
 * A command named launch_guild whose only argument is the guild id; a null id throws.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class LaunchGuildEvent extends BaseCommand {

    public LaunchGuildEvent(String guildId) {
        super("launch_guild", new Object[]{guildId}, null);
        Intrinsics.checkParameterIsNotNull(guildId, "guildId");
    }
}
