package unnamed;

/** A value that arrives later, possibly more than once, to the listener that subscribed. */
public interface AsyncValueSource<T> {
    void subscribe(EventListener2<T> callback);
}
