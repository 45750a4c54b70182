package unnamed;

/** A channel that is playing a video was opened. */
public final class EnterPlayingChannelEvent extends ReportEvent {
    public EnterPlayingChannelEvent(String guildId, String channelId) {
        super("enter_playing_channel", guildId, channelId);
    }
}
