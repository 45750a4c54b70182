package unnamed;

/** The settings of a voice channel were opened from its screen. */
public final class ChannelSettingRequest extends ReportEvent {
    public ChannelSettingRequest(String channelId, boolean flag) {
        super("voice_channel_setting", channelId, flag);
    }
}
