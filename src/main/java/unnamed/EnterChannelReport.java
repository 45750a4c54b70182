package unnamed;

/** A team-up channel was opened from the plaza of a game. */
public final class EnterChannelReport extends ReportEvent {
    public EnterChannelReport(int gameId, int channelId) {
        super("enter_gang_up_channel", gameId, channelId);
    }
}
