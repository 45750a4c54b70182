package unnamed;

/**
 * Posted on the EventBus once a moment was shared: the moment's id and, as channel, its author's
 * id (the moment page passes both to its share callback script).
 */
public final class ShareEvent {
    private final String momentId;
    private final String channel;

    public ShareEvent(String momentId, String channel) {
        this.momentId = momentId;
        this.channel = channel;
    }

    public final String getMomentId() {
        return momentId;
    }

    public final String getChannel() {
        return channel;
    }
}
