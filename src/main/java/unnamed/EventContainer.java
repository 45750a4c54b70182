package unnamed;

/**
 * The listener list the auth manager broadcasts its events through.
 */
public class EventContainer<T> extends ListenerBroadcaster<T> {
}
