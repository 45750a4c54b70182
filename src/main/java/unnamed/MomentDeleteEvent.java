/*
 * Immutable carrier of one deleted moment: the constructor sets the type, moment id and author id
 * once, and the getters hand the same values to every receiver of the event.
 */
package unnamed;

/** Posted on the EventBus when a moment was deleted. */
public class MomentDeleteEvent {
    private final int type;
    private final String momentId;
    private final String authorId;

    public MomentDeleteEvent(int type, String momentId, String authorId) {
        this.type = type;
        this.momentId = momentId;
        this.authorId = authorId;
    }

    public int getType() {
        return type;
    }

    public String getMomentId() {
        return momentId;
    }

    public String getAuthorId() {
        return authorId;
    }
}
