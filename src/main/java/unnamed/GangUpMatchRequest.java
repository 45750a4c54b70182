/*
 * Builds a gang_up_match command whose only argument is the game id.
 */
package unnamed;

public final class GangUpMatchRequest extends BaseCommand {
    public GangUpMatchRequest(String gameId) {
        super("gang_up_match", new Object[]{gameId}, null);
    }
}
