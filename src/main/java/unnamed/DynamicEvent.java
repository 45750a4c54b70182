package unnamed;

/**
 * Posted on the EventBus when a moment changed; the moments page is told through its dynamic
 * callback script.
 */
public final class DynamicEvent {
    private final int type;
    private final String momentId;
    private final String userId;

    public DynamicEvent(int type, String momentId, String userId) {
        this.type = type;
        this.momentId = momentId;
        this.userId = userId;
    }

    public final int getType() {
        return type;
    }

    public final String getMomentId() {
        return momentId;
    }

    public final String getUserId() {
        return userId;
    }
}
