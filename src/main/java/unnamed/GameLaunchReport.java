package unnamed;

/** A game was opened from a personal voice channel, with the channel's show id and the outcome. */
public final class GameLaunchReport extends ReportEvent {
    public GameLaunchReport(int showId, int gameId, boolean success) {
        super("launch_game", showId, gameId, success);
    }
}
