package unnamed;

/** Report event of a channel deletion, with the channel id. */
public final class DeleteChannelCommand extends BaseCommand {
    public DeleteChannelCommand(String channelId) {
        super("delete_channel", new Object[]{channelId}, null);
    }
}
