package unnamed;

/**
 * A plain listener list used where a class only broadcasts to what it holds.
 */
public class SimpleEventSource<T> extends ListenerBroadcaster<T> {
}
