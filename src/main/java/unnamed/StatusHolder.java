/*
 * Provides two shared instances, read and unread, through static getters or the COMPANION object,
 * which only forwards to those getters. Both wrap null data, so they can be told apart only by
 * reference, not by their contents. The data field is final and fixed at construction.
 */
package unnamed;

public final class StatusHolder {

    public static final StatusHolder.Companion COMPANION = new StatusHolder.Companion(null);

    private static final StatusHolder unreadState = new StatusHolder(null);
    private static final StatusHolder readState = new StatusHolder(null);

    private final StatusData data;

    public final StatusData getData() {
        return this.data;
    }

    public static final StatusHolder getReadState() {
        return StatusHolder.readState;
    }

    public static final StatusHolder getUnreadState() {
        return StatusHolder.unreadState;
    }

    public StatusHolder(StatusData data) {
        this.data = data;
    }

    public static final class Companion {

        public final StatusHolder getReadState() {
            return StatusHolder.getReadState();
        }

        public final StatusHolder getUnreadState() {
            return StatusHolder.getUnreadState();
        }

        public Companion(ConstructorMarker constructorMarker) {
            this();
        }

        private Companion() {
        }
    }

}
