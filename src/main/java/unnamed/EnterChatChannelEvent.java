package unnamed;

/** A text channel was opened. */
public final class EnterChatChannelEvent extends ReportEvent {
    public EnterChatChannelEvent(String guildId, String channelId) {
        super("enter_chat_channel", guildId, channelId);
    }
}
