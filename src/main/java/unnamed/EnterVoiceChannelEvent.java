package unnamed;

/** A voice channel was joined. */
public final class EnterVoiceChannelEvent extends ReportEvent {
    public EnterVoiceChannelEvent(String guildId, String channelId) {
        super("enter_voice_channel", guildId, channelId);
    }
}
