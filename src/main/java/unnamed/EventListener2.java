package unnamed;

/**
 * Hears one kind of event from an EventSource.
 */
public interface EventListener2<T> {
    void onEvent(T event);
}
