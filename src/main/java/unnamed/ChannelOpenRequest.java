package unnamed;

/** The voice screen of a channel was opened. */
public final class ChannelOpenRequest extends ReportEvent {
    public ChannelOpenRequest(String channelId, boolean flag, int value) {
        super("open_voice_channel", channelId, flag, value);
    }
}
